/*
 * Represents a substitution as a tree node with a single list child, where each element pairs a
 * TyVar with a Type. The child is held lazily and forced on first read. The runtime can build it
 * directly, through factory, or through prodleton from an AST, which reifies the list against that
 * pair element type. initProductionAttributeDefinitions installs two equations in the shared
 * synthesized table, read through Init's Substitution attribute indices. One hands the list back
 * as it is and the other reports no failure.
 */
package silver.compiler.definition.type;

// silver:compiler:definition:type:Substitution ::= sublst::[silver:core:Pair<silver:compiler:definition:type:TyVar silver:compiler:definition:type:Type>]
/**
 * Production goodSubst: a substitution made of the bindings in sublst.
 */
public final class PgoodSubst extends silver.compiler.definition.type.NSubstitution {
	/**
	 * This index is used by the switches, the substList equation and reify alike.
	 */
	public static final int i_sublst = 0;
	public static final String[] childNames = new String[] {"sublst"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * The local tables are sized from this Init count, and every lookup into them must stay below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_goodSubst;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot, for the single child. This class leaves it unfilled, because the child is
	 * not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the list, or a thunk for it, until getChild_sublst forces the value and stores it
	 * back.
	 */
	private Object child_sublst;

	/**
	 * The other three constructors delegate here, passing null and false for any origin or flag
	 * they omit.
	 */
	public PgoodSubst(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_sublst) {
		super();
		this.child_sublst = c_sublst;
	}
	public PgoodSubst(final silver.core.NOriginInfo origin, Object c_sublst) {
		this(origin, false, c_sublst);
	}
	public PgoodSubst(final boolean isUniqueInvocation, Object c_sublst) {
		this(null, isUniqueInvocation, c_sublst);
	}
	public PgoodSubst(Object c_sublst) {
		this((silver.core.NOriginInfo) null, c_sublst);
	}

	/**
	 * Forces the child once and caches the forced ConsCell in the field. A forced value of another
	 * type fails with ClassCastException.
	 */
	public final common.ConsCell getChild_sublst() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_sublst);
		this.child_sublst = result;
		return result;
	}

	@Override
	public final PgoodSubst updateAnnos(final Object[] annos) {
		// A null array returns this node itself. Otherwise the array must be empty, and the result
		// is a new node built from the same unforced child.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PgoodSubst((silver.core.NOriginInfo) null, this.child_sublst);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 names a child. Every other index yields null.
		switch (index) {
			case 0: return "sublst";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// The list is never decorable, whatever the index.
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_sublst();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field, which is still a thunk if getChild_sublst has not yet run.
		switch (index) {
			case 0: return this.child_sublst;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// There is no decoration site for any child.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		// This count must match childNames, the switches, reify's length check and getChildCount.
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// This lookup and the ones after it index static arrays with no guard, so a bad index
		// throws ArrayIndexOutOfBoundsException.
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
		// This name string also appears in Prodleton.getName, in factory.toString and in reify's
		// error messages.
		return "silver:compiler:definition:type:goodSubst";
	}
	@Override
	public final common.TypeRep getType() {
		// Each call allocates a new BaseTypeRep for Substitution.
		return new common.BaseTypeRep("silver:compiler:definition:type:Substitution");
	}

	/**
	 * Both equations are stored once, in the table that every goodSubst node shares. Each is a
	 * lambda over the decorated context, evaluated when the attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The bindings as given; an empty list is the identity substitution.
		synthesizedAttributes[Init.silver_compiler_definition_type_substList__ON__silver_compiler_definition_type_Substitution] = context -> context.childAsIs(i_sublst);
		// failure is the constant false, so reading it never touches the list.
		synthesizedAttributes[Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution] = context -> false;
	}

	@Override
	public final common.RTTIManager.Prodleton<PgoodSubst> getProdleton() { return prodleton; }
	/**
	 * This single static instance serves reification and the metadata getters.
	 */
	public static final common.RTTIManager.Prodleton<PgoodSubst> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PgoodSubst> {
		public PgoodSubst reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Substitution");
			// The requested type must unify with Substitution, there must be exactly one child AST
			// and there must be no annotations. Each failed check throws a SilverError naming this
			// production.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:goodSubst AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:goodSubst expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:goodSubst expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_sublst = null;
			try {
				// The element type is built as Pair applied to TyVar and then Type, and the list
				// type wraps it in []. A failure is rethrown with child count 1 and index 0.
				c_sublst = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:goodSubst", "sublst", 1, 0, e);
			}
			// The reified list is stored with a null origin.
			return new PgoodSubst(c_sublst);
		}
		public PgoodSubst constructDirect(final Object[] children, final Object[] annos) {
			// annos is not read, and only the first entry of children is used.
			return new PgoodSubst(children[0]);
		}
		public String getName() { return "silver:compiler:definition:type:goodSubst"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NSubstitution> getNonterminalton() { return silver.compiler.definition.type.NSubstitution.nonterminalton; }
		/**
		 * This string and the counts below must match reify and the tables above.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Substitution ::= [silver:core:Pair<silver:compiler:definition:type:TyVar silver:compiler:definition:type:Type>])"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
		@Override
		public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// originCtx and namedArgs are unused. The node gets the first entry and a false unique
			// flag.
			return new PgoodSubst(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a one-parameter function type constructor applied to the pair list,
			// then to the Substitution result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type")))), new common.BaseTypeRep("silver:compiler:definition:type:Substitution"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:goodSubst";
		}
	}
}
