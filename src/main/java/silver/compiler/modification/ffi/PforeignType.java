/*
 * Represents a foreign type as a Type node with three children that are never decorated: the full
 * name, the host-language type text and a list of type parameters. substituted, flatRenamed and
 * isNonterminal are defined directly on it. The first two rebuild the node with each parameter
 * mapped through that same attribute. The node also forwards to a nonterminal type of the same
 * name applied to the parameters. Reification and the factory check or build the same three-child
 * shape. The static attribute tables are filled during grammar start-up by
 * initProductionAttributeDefinitions.
 */
package silver.compiler.modification.ffi;

/**
 * The type of a foreign (host-language) type declaration: full name fn, host type transType, and the type parameters.
 */
public final class PforeignType extends silver.compiler.definition.type.NType {

	public static final int i_fn = 0;
	public static final int i_transType = 1;
	public static final int i_params = 2;
	public static final String[] childNames = {"fn", "transType", "params"};
	/**
	 * Every entry is null because no child is a nonterminal: fn and transType are Strings and
	 * params is a list. This matches isChildDecorable and the empty static block, which leaves
	 * every childInheritedAttributes row null.
	 */
	public static final String[] childTypes = {null, null, null};

	/**
	 * Nothing in Init increments this counter, so it is 0 and every local-attribute array below
	 * has length 0.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_foreignType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {

	}

	/**
	 * Each child field holds either a thunk or its value; the getters replace the thunk with the
	 * forced value on first use.
	 */
	private Object child_fn;
	private Object child_transType;
	private Object child_params;

	public PforeignType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_transType, final Object c_params) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_transType = c_transType;
		this.child_params = c_params;
	}

	public PforeignType(final silver.core.NOriginInfo origin, final Object c_fn, final Object c_transType, final Object c_params) {
		this(origin, false, c_fn, c_transType, c_params);
	}

	public PforeignType(final boolean isUniqueInvocation, final Object c_fn, final Object c_transType, final Object c_params) {
		this(null, isUniqueInvocation, c_fn, c_transType, c_params);
	}

	public PforeignType(final Object c_fn, final Object c_transType, final Object c_params) {
		this((silver.core.NOriginInfo) null, c_fn, c_transType, c_params);
	}

	public final common.StringCatter getChild_fn() {
		// demand yields the child's value, and writing it back means later calls find the value
		// instead of re-evaluating the thunk.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}

	public final common.StringCatter getChild_transType() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_transType);
		this.child_transType = result;
		return result;
	}

	public final common.ConsCell getChild_params() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}

	@Override
	public final PforeignType updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied. A null array means no change and returns this
		// node. Because the production has no annotations, any other array must be empty, and the
		// copy keeps the origin and raw children but is not unique.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PforeignType(this.origin, this.child_fn, this.child_transType, this.child_params);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "fn";
		case 1: return "transType";
		case 2: return "params";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_fn();
		case 1: return getChild_transType();
		case 2: return getChild_params();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// This returns the raw fields without forcing them, unlike getChild, so a caller can pass
		// a child on still unevaluated.
		switch (index) {
		case 0: return this.child_fn;
		case 1: return this.child_transType;
		case 2: return this.child_params;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// This is null for every index because no child is decorated, so no child has a site to be
		// decorated at.
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The children are plain data, so the undecorated copy reuses the raw fields as they
		// stand.
		return new PforeignType(this.origin, this.isUnique, this.child_fn, this.child_transType, this.child_params);
	}

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// A foreign type is a nonterminal-like type of that name that is never decorated (data), applied
		// to its parameters; the Java translation (in ffi:java) gives the host type instead.
		final common.OriginContext oc = new common.OriginContext(context.getNode(), null);
		final java.util.ArrayList<Object> params = new java.util.ArrayList<>();
		// This walks the list in child 2 and collects each parameter's head thunk without forcing
		// it.
		for (common.ConsCell l = (common.ConsCell) context.childAsIs(2); !l.isNull(); l = l.tail()) params.add(l.headLazy());
		common.ConsCell kinds = common.ConsCell.nil;
		// Walking backwards and consing keeps the order: for params [a, b], i = 1 gives [kind b]
		// and then i = 0 gives [kind a, kind b]. Each element is a thunk that decorates its
		// parameter at the top node, with no inherited attributes, and reads kindrep, so a kind is
		// computed only when asked for.
		for (int i = params.size() - 1; i >= 0; i--) {
			final Object p = params.get(i);
			kinds = new common.ConsCell(new common.Thunk<Object>(() -> ((common.Node) common.Util.demand(p)).decorate(common.TopNode.singleton, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)), kinds);
		}
		// The name child is passed lazily, and kinds holds one kind per parameter. An empty params
		// list gives an empty kinds list and no applications in the next step.
		common.Node t = new silver.compiler.definition.type.PnonterminalType(oc.makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), kinds, Boolean.TRUE, Boolean.FALSE);
		// Applications nest to the left in parameter order: [a, b] yields
		// appType(appType(nonterminalType, a), b).
		for (final Object p : params) t = new silver.compiler.definition.type.PappType(oc.makeNewConstructionOrigin(true), false, t, p);
		return t.duplicateForForwarding(context.getNode(), "Type.sv:10:14");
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
	public String getName() { return "silver:compiler:modification:ffi:foreignType"; }

	@Override
	public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records this node only. In both cases the children are reused unchanged, unlike
		// productions that also duplicate their decorable children.
		if (redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		else { oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PforeignType(oi, this.isUnique, this.child_fn, this.child_transType, this.child_params);
	}

	@Override
	public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin is replaced; uniqueness and the raw children carry over.
		return new PforeignType(oi, this.isUnique, this.child_fn, this.child_transType, this.child_params);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }

	/**
	 * This is called once from the ffi grammar's Init, before the prodleton is registered. The
	 * rebuilt nodes use the three-argument constructor, so they have no origin and are not unique.
	 * fn and transType are passed on unforced.
	 */
	static void initProductionAttributeDefinitions() {
		// It stays a foreign type under substitution (its translation is the host type), and is not a nonterminal.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = context -> new PforeignType(context.childAsIsLazy(0), context.childAsIsLazy(1), mapParams(context, silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type));
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = context -> new PforeignType(context.childAsIsLazy(0), context.childAsIsLazy(1), mapParams(context, silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> false;
	}

	private static common.ConsCell mapParams(final common.DecoratedNode context, final int attr) {
		// Each of this node's inherited attributes is handed unchanged to every parameter: slot a
		// reads the same slot of this node's context. The copy into a is needed because a lambda
		// may only capture an effectively final variable, and i changes each turn.
		final common.Lazy[] inhs = new common.Lazy[num_inh_attrs];
		for (int i = 0; i < inhs.length; i++) { final int a = i; inhs[i] = c -> context.inherited(a); }
		final java.util.ArrayList<Object> params = new java.util.ArrayList<>();
		for (common.ConsCell l = (common.ConsCell) context.childAsIs(2); !l.isNull(); l = l.tail()) params.add(l.headLazy());
		common.ConsCell result = common.ConsCell.nil;
		// The list is built back to front so the result keeps parameter order. Each element is a
		// thunk, so a parameter is decorated and attr read only when that element is demanded. An
		// empty params list gives nil.
		for (int i = params.size() - 1; i >= 0; i--) {
			final Object p = params.get(i);
			result = new common.ConsCell(new common.Thunk<Object>(() -> ((common.Node) common.Util.demand(p)).decorate(context, inhs, (common.Lazy) null).synthesized(attr)), result);
		}
		return result;
	}

	public static final common.RTTIManager.Prodleton<PforeignType> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PforeignType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PforeignType> {
		@Override
		public PforeignType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in order: the requested type must unify with Type, there must be
			// exactly 3 children, and there must be no annotations. Each child is then reified at
			// its declared type (String, String, [Type]), and a failure is rethrown with the
			// child's name and index.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:ffi:foreignType AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:foreignType expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:foreignType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_fn;
			try { c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:foreignType", "fn", 3, 0, e); }
			final Object c_transType;
			try { c_transType = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:foreignType", "transType", 3, 1, e); }
			final Object c_params;
			try { c_params = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[2]); }
			catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:foreignType", "params", 3, 2, e); }
			// The origin records the AST the node came from and marks it as set by reification.
			return new PforeignType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_transType, c_params);
		}

		@Override
		public PforeignType constructDirect(final Object[] children, final Object[] annos) {
			// This builds a node with no origin that is not unique; annos is not read because the
			// production has no annotations.
			return new PforeignType(null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() { return "silver:compiler:modification:ffi:foreignType"; }

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() { return silver.compiler.definition.type.NType.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= String String [silver:compiler:definition:type:Type])"; }

		@Override
		public int getChildCount() { return 3; }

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

	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		@Override
		public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children are passed in declaration order without being forced, and the origin
			// comes from the caller's context.
			return new PforeignType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.TypeRep getType() {
			// This is the curried form: the 3-argument function type is applied in turn to String,
			// String and [Type], and then to the result type Type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:ffi:foreignType"; }
	}
}
