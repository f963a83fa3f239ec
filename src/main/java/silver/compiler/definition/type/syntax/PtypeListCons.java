/*
 * Represents one cons cell of a TypeExprs list, with a head type expression t and a tail list.
 * Children are held lazily and forced on first access. Attribute equations live in static arrays
 * indexed by Init attribute numbers, and initProductionAttributeDefinitions fills them. Most
 * synthesized values combine the head's value with the tail's: the types list, the free variables
 * and the unparse string. The tail is handed the expected argument kinds minus the first one. The
 * node never forwards. Prodleton rebuilds it from a reflected AST, and Factory builds it from a
 * child array.
 */
package silver.compiler.definition.type.syntax;

// silver:compiler:definition:type:syntax:TypeExprs ::= t::silver:compiler:definition:type:syntax:TypeExpr list::silver:compiler:definition:type:syntax:TypeExprs
/**
 * Production typeListCons: a type expression followed by more.
 */
public final class PtypeListCons extends silver.compiler.definition.type.syntax.NTypeExprs {
	/**
	 * Child indices used with childInheritedAttributes and the context.child* calls; they must
	 * match the order of childNames and the constructor arguments.
	 */
	public static final int i_t = 0;
	public static final int i_list = 1;
	public static final String[] childNames = new String[] {"t", "list"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:TypeExprs"};
	/**
	 * The local attribute count comes from Init, and every local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init index of a TypeExprs synthesized attribute; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child; the inner arrays are sized in the static block below.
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
	static {
		// Each inner array is sized by the inherited-attribute count of that child's nonterminal,
		// so equations can be stored by Init index, as the appArgKinds one for the tail is.
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_list] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
	}
	/**
	 * Each child field holds either an unforced value or the forced one; the getters overwrite it
	 * with the forced value.
	 */
	private Object child_t;
	private Object child_list;

	/**
	 * Every other constructor delegates here, filling in a null origin or false uniqueness when
	 * those are omitted.
	 */
	public PtypeListCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_t, Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
		this.child_list = c_list;
	}
	public PtypeListCons(final silver.core.NOriginInfo origin, Object c_t, Object c_list) {
		this(origin, false, c_t, c_list);
	}
	public PtypeListCons(final boolean isUniqueInvocation, Object c_t, Object c_list) {
		this(null, isUniqueInvocation, c_t, c_list);
	}
	public PtypeListCons(Object c_t, Object c_list) {
		this((silver.core.NOriginInfo) null, c_t, c_list);
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		// demand forces the stored value, and storing the result back means later calls skip
		// forcing. A value of another type fails at the cast.
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() {
		final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) common.Util.demand(this.child_list);
		this.child_list = result;
		return result;
	}

	@Override
	public final PtypeListCons updateAnnos(final Object[] annos) {
		// The production has no annotations, so a non-null array must be empty; the result is a
		// fresh, non-unique node that shares the same child fields and origin.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PtypeListCons(this.origin, this.child_t, this.child_list);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "t";
			case 1: return "list";
			default: return null;
		}
	}
	/**
	 * Both children are decorable, so decoration of this node can decorate t and list.
	 */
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
			case 0: return getChild_t();
			case 1: return getChild_list();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the field as stored, which may still be unforced.
		switch (index) {
			case 0: return this.child_t;
			case 1: return this.child_list;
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
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typeListCons erroneously claimed to forward");
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the children's undecorated values, keeping this node's
		// origin.
		return new PtypeListCons(this.origin, context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_list));
	}
	@Override
	public silver.compiler.definition.type.syntax.NTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one it
		// records only this node. Both carry the given notes.
		final silver.core.NOriginInfo oi = redex != null
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, (Boolean) true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps the uniqueness flag and the same child fields, so children are not
		// duplicated.
		return new PtypeListCons(oi, this.isUnique, this.child_t, this.child_list);
	}
	@Override
	public silver.compiler.definition.type.syntax.NTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PtypeListCons(oi, this.isUnique, this.child_t, this.child_list);
	}
	@Override
	public final String getName() {
		return "silver:compiler:definition:type:syntax:typeListCons";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
	}

	/**
	 * This must run before any attribute of a typeListCons node is demanded, or the lookups return
	 * null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Lazily conses the head's typerep onto the tail's types. For "a b" the result is the
		// typerep of a followed by the tail's types.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// missingCount is taken entirely from the tail; the head contributes nothing to it.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs);
		// The free type variables are the union, via setUnionTyVars, of those of the head and
		// those of the tail.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null),
			context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// The head's unparse, one space, then the tail's. For a head "a" and a tail unparsing to
		// "b", the result is "a b".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> new common.StringCatter(context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " " + context.childDecorated(i_list).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs));
		// The first expected kind is this argument's; the rest go on.
		childInheritedAttributes[i_list][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = context -> {
			final common.ConsCell ks = (common.ConsCell) context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs);
			// An empty kind list stays empty instead of failing on tail. For kinds [k1, k2, k3],
			// the tail receives [k2, k3].
			return ks.isNull() ? common.ConsCell.nil : ks.tail();
		};
	}

	@Override
	public final common.RTTIManager.Prodleton<PtypeListCons> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PtypeListCons> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListCons> {
		/**
		 * It checks, in order, that the requested type unifies with TypeExprs, that there are
		 * exactly two child ASTs and that there are no annotations. Only then does it reify each
		 * child against its declared type.
		 */
		public PtypeListCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListCons AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListCons expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Failures are wrapped with the child's name and position (index 0 of 2) so that
				// the error points at the failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListCons", "t", 2, 0, e);
			}
			Object c_list = null;
			try {
				c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListCons", "list", 2, 1, e);
			}
			// The reified node has no origin and is not unique.
			return new PtypeListCons(c_t, c_list);
		}
		/**
		 * annos is ignored because the production has no annotations.
		 */
		public PtypeListCons constructDirect(final Object[] children, final Object[] annos) {
			return new PtypeListCons(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:typeListCons"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExprs> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExprs.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExprs ::= silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:type:syntax:TypeExprs)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExprs> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExprs> {
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Factory-built nodes are never unique and have no origin.
			return new PtypeListCons(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The nested applications spell the function type TypeExpr -> TypeExprs -> TypeExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:typeListCons";
		}
	}
}
