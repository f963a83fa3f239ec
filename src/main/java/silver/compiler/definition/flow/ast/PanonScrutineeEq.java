/*
 * Records a flow definition with eight positional children: production, site name, type name, a
 * nonterminal flag, a reference set, a grammar, a location and a list of dependency vertices. Its
 * attribute equations produce two results. It adds one entry to the production graph
 * contributions, keyed by prod. It also emits one flow edge from the anonymous equation vertex
 * built from fName to each vertex in deps. Children are stored lazily and forced through caching
 * getters. The Factory, the prodleton and the public constructors all take the children in the
 * order fixed by the i_ constants.
 */
package silver.compiler.definition.flow.ast;

// silver:compiler:definition:flow:ast:FlowDef ::= prod::String fName::String typeName::String isNt::Boolean refSet::[String] gram::String loc::silver:core:Location deps::[silver:compiler:definition:flow:ast:FlowVertex]
/**
 * Production anonScrutineeEq: the scrutinee of a match in production prod, an anonymous decoration site fName of
 * type typeName, decorated with refSet, whose value depends on deps.
 */
public final class PanonScrutineeEq extends silver.compiler.definition.flow.ast.NFlowDef {
	/**
	 * Child positions 0 to 7. getChild, getChildLazy and getNameOfChild use the same order, and so
	 * do the constructors, the factory and reify; the attribute equations read children through
	 * these indices.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_typeName = 2;
	public static final int i_isNt = 3;
	public static final int i_refSet = 4;
	public static final int i_gram = 5;
	public static final int i_loc = 6;
	public static final int i_deps = 7;
	public static final String[] childNames = new String[] {"prod", "fName", "typeName", "isNt", "refSet", "gram", "loc", "deps"};
	/**
	 * Holds one entry per child, all null.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonScrutineeEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds one row per child, eight in all, indexed by child position.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated thunk or, once its getter has run, the forced
	 * value.
	 */
	private Object child_prod;
	private Object child_fName;
	private Object child_typeName;
	private Object child_isNt;
	private Object child_refSet;
	private Object child_gram;
	private Object child_loc;
	private Object child_deps;

	public PanonScrutineeEq(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_prod, Object c_fName, Object c_typeName, Object c_isNt, Object c_refSet, Object c_gram, Object c_loc, Object c_deps) {
		super();
		// Children are stored as given and none is evaluated here.
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_typeName = c_typeName;
		this.child_isNt = c_isNt;
		this.child_refSet = c_refSet;
		this.child_gram = c_gram;
		this.child_loc = c_loc;
		this.child_deps = c_deps;
	}
	public PanonScrutineeEq(final silver.core.NOriginInfo origin, Object c_prod, Object c_fName, Object c_typeName, Object c_isNt, Object c_refSet, Object c_gram, Object c_loc, Object c_deps) {
		this(origin, false, c_prod, c_fName, c_typeName, c_isNt, c_refSet, c_gram, c_loc, c_deps);
	}
	public PanonScrutineeEq(final boolean isUniqueInvocation, Object c_prod, Object c_fName, Object c_typeName, Object c_isNt, Object c_refSet, Object c_gram, Object c_loc, Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_typeName, c_isNt, c_refSet, c_gram, c_loc, c_deps);
	}
	public PanonScrutineeEq(Object c_prod, Object c_fName, Object c_typeName, Object c_isNt, Object c_refSet, Object c_gram, Object c_loc, Object c_deps) {
		// The cast to NOriginInfo selects the origin overload rather than the boolean one.
		this((silver.core.NOriginInfo) null, c_prod, c_fName, c_typeName, c_isNt, c_refSet, c_gram, c_loc, c_deps);
	}

	/**
	 * Each getter forces its child, casts it to the expected runtime type and writes it back.
	 * Later reads then skip evaluation, and getChildLazy returns the forced value.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_fName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fName);
		this.child_fName = result;
		return result;
	}
	public final common.StringCatter getChild_typeName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_typeName);
		this.child_typeName = result;
		return result;
	}
	/**
	 * isNt arrives as a boxed Boolean.
	 */
	public final Boolean getChild_isNt() {
		final Boolean result = (Boolean) common.Util.demand(this.child_isNt);
		this.child_isNt = result;
		return result;
	}
	/**
	 * refSet is kept as the runtime's cons list of strings.
	 */
	public final common.ConsCell getChild_refSet() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_refSet);
		this.child_refSet = result;
		return result;
	}
	public final common.StringCatter getChild_gram() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_gram);
		this.child_gram = result;
		return result;
	}
	/**
	 * loc is a Location node, forced like the other children.
	 */
	public final silver.core.NLocation getChild_loc() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_loc);
		this.child_loc = result;
		return result;
	}
	/**
	 * deps is a cons list of FlowVertex values. The flowEdges equation walks it through childAsIs
	 * rather than through this getter.
	 */
	public final common.ConsCell getChild_deps() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_deps);
		this.child_deps = result;
		return result;
	}

	@Override
	public final PanonScrutineeEq updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be rebuilt.
		assert !isUnique;
		// With no annotations to apply, the node is returned unchanged.
		if (annos == null) return this;
		assert annos.length == 0;
		// There are no annotations to apply, so the copy differs only in having a null origin. It
		// shares all eight child objects in whatever state they are in.
		return new PanonScrutineeEq((silver.core.NOriginInfo) null, this.child_prod, this.child_fName, this.child_typeName, this.child_isNt, this.child_refSet, this.child_gram, this.child_loc, this.child_deps);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "prod";
			case 1: return "fName";
			case 2: return "typeName";
			case 3: return "isNt";
			case 4: return "refSet";
			case 5: return "gram";
			case 6: return "loc";
			case 7: return "deps";
			// Indices outside 0 to 7 yield null.
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// None of the eight children is decorable, whatever the index.
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return false;
			case 5: return false;
			case 6: return false;
			case 7: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Goes through the caching getters, so reading by index also forces and stores the
			// child.
			case 0: return getChild_prod();
			case 1: return getChild_fName();
			case 2: return getChild_typeName();
			case 3: return getChild_isNt();
			case 4: return getChild_refSet();
			case 5: return getChild_gram();
			case 6: return getChild_loc();
			case 7: return getChild_deps();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored object, which may still be a thunk.
			case 0: return this.child_prod;
			case 1: return this.child_fName;
			case 2: return this.child_typeName;
			case 3: return this.child_isNt;
			case 4: return this.child_refSet;
			case 5: return this.child_gram;
			case 6: return this.child_loc;
			case 7: return this.child_deps;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table that initProductionAttributeDefinitions fills.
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
		return "silver:compiler:definition:flow:ast:anonScrutineeEq";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * Installs the two synthesized equations into the static table that every instance shares.
	 */
	static void initProductionAttributeDefinitions() {
		// The collection attribute is created only while its slot is empty, so a second call
		// reuses the existing object instead of replacing it.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(context -> new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_prod), context.undecorate()), common.ConsCell.nil));
		// flowEdges is assigned outright, so each call replaces the previous equation.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = context -> {
			final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
			// One equation vertex named by the still-lazy fName child is built per evaluation. The
			// same object is shared by every pair in the result.
			final Object eq = new PanonEqVertex(false, context.childAsIsLazy(i_fName));
			// childAsIs forces the deps list, while headLazy keeps each element unevaluated. For
			// deps [a, b] this adds (eq, a) and then (eq, b); an empty deps list adds nothing.
			for (common.ConsCell l = (common.ConsCell) context.childAsIs(i_deps); !l.isNull(); l = l.tail()) out.add(new silver.core.Ppair(false, eq, l.headLazy()));
			// Converts the collected pairs to a cons list in insertion order, so edge order
			// follows deps order.
			return common.ConsCell.fromList(out);
		};
	}

	@Override
	public final common.RTTIManager.Prodleton<PanonScrutineeEq> getProdleton() { return prodleton; }
	/**
	 * The single prodleton instance is shared by every node and returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PanonScrutineeEq> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PanonScrutineeEq> {
		/**
		 * Rejects the AST when resultType does not unify with FlowDef, when it has other than
		 * exactly 8 children, or when it carries any annotation name. It then reifies the children
		 * in order 0 to 7, and the first failure stops the process.
		 */
		public PanonScrutineeEq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Unification runs against the fixed FlowDef type before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonScrutineeEq AST.");
			if (childASTs.length != 8)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonScrutineeEq expected 8 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonScrutineeEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified against its declared type. prod, fName, typeName and gram are
			// String, isNt is Boolean, refSet is [String], loc is Location, and deps is
			// [FlowVertex].
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Each wrapper records the production, the child name, the count 8 and the child's
				// index, so the failing position can be reported.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "prod", 8, 0, e);
			}
			Object c_fName = null;
			try {
				c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "fName", 8, 1, e);
			}
			Object c_typeName = null;
			try {
				c_typeName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "typeName", 8, 2, e);
			}
			Object c_isNt = null;
			try {
				c_isNt = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "isNt", 8, 3, e);
			}
			Object c_refSet = null;
			try {
				// The list type is written as the [] constructor applied to the element type.
				c_refSet = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "refSet", 8, 4, e);
			}
			Object c_gram = null;
			try {
				c_gram = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "gram", 8, 5, e);
			}
			Object c_loc = null;
			try {
				c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "loc", 8, 6, e);
			}
			Object c_deps = null;
			try {
				// The element type here is FlowVertex, so each dependency must reify as a vertex
				// production.
				c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[7]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeEq", "deps", 8, 7, e);
			}
			// Built with a null origin, as non-unique.
			return new PanonScrutineeEq(c_prod, c_fName, c_typeName, c_isNt, c_refSet, c_gram, c_loc, c_deps);
		}
		public PanonScrutineeEq constructDirect(final Object[] children, final Object[] annos) {
			// annos is ignored because the production has no annotations, and children must
			// already be in i_ order.
			return new PanonScrutineeEq(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:anonScrutineeEq"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NFlowDef> getNonterminalton() { return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String Boolean [String] String silver:core:Location [silver:compiler:definition:flow:ast:FlowVertex])"; }
		public int getChildCount() { return 8; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> {
		@Override
		public final silver.compiler.definition.flow.ast.NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// originCtx and namedArgs are not used. The children are passed positionally, so
			// callers must supply them in i_ order.
			return new PanonScrutineeEq(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: FunctionTypeRep(8) applied to the eight parameter types in
			// child order, innermost first, then to the FlowDef result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonScrutineeEq";
		}
	}
}
