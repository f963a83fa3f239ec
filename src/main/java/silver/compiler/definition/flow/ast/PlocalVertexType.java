/*
 * Represents the vertex type of a local or production attribute, holding only its full name, and
 * maps that name to the concrete vertices flow analysis works with.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table:
 * vertexName and vertexPP are the name itself, the type counts as an inherited-definition vertex
 * but not a flow-type dependency vertex, and the four vertex slots build localSyn, localInh,
 * localEq and localOuterEq vertices from the name. The child stays as given until getChild_fName
 * demands and caches it. Prodleton builds nodes from ASTs after validation, and Factory builds
 * them from argument arrays.
 */
package silver.compiler.definition.flow.ast;

// silver:compiler:definition:flow:ast:VertexType ::= fName::String
/**
 * Production localVertexType: the local or production attribute fName.
 */
public final class PlocalVertexType extends silver.compiler.definition.flow.ast.NVertexType {
	/**
	 * Index of fName; it must agree with the case labels in getNameOfChild, getChild and
	 * getChildLazy, with childNames, and with the childAsIs(0) reads in
	 * initProductionAttributeDefinitions.
	 */
	public static final int i_fName = 0;
	public static final String[] childNames = new String[] {"fName"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Sizes every local table below; with zero locals they are empty and any index into them
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the single child, never assigned by this class, so
	 * getChildInheritedAttributes(0) returns null unless a row is filled.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_fName;

	/**
	 * Only fName is stored; origin and isUniqueInvocation are not kept, so all four constructors
	 * give equal nodes for the same name.
	 */
	public PlocalVertexType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_fName) {
		super();
		this.child_fName = c_fName;
	}
	public PlocalVertexType(final silver.core.NOriginInfo origin, Object c_fName) {
		this(origin, false, c_fName);
	}
	public PlocalVertexType(final boolean isUniqueInvocation, Object c_fName) {
		this(null, isUniqueInvocation, c_fName);
	}
	public PlocalVertexType(Object c_fName) {
		this((silver.core.NOriginInfo) null, c_fName);
	}

	/**
	 * Demands the stored child, casts it to StringCatter and writes it back, so later calls and
	 * getChildLazy see the cast value; a child of another runtime type fails with
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_fName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fName);
		this.child_fName = result;
		return result;
	}

	@Override
	public final PlocalVertexType updateAnnos(final Object[] annos) {
		// A null array returns this node; otherwise the array must be empty, since the production
		// has no annotations, and the copy shares the child field in its current state.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PlocalVertexType((silver.core.NOriginInfo) null, this.child_fName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fName";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches return false, so every index, valid or not, reports a non-decorable child.
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fName();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored: the original value until getChild_fName has run, the cached
		// StringCatter afterwards.
		switch (index) {
			case 0: return this.child_fName;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	public final String getName() {
		return "silver:compiler:definition:flow:ast:localVertexType";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}

	static void initProductionAttributeDefinitions() {
		// vertexName and vertexPP both return child 0 as is, so for a local named x both
		// attributes yield x.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = context -> context.childAsIs(0);
		// Constant answers independent of the name: every local vertex type is an
		// inherited-definition vertex and none is a flow-type dependency vertex.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> true;
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> false;
		// synVertex and inhVertex are partial applications: fName fills argument position 0 of the
		// vertex factory and the caller supplies the rest. For inhVertex that leaves the attribute
		// name, matching how PlocalInhEq builds a PlocalInhVertex from fName and attr.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> PlocalSynVertex.factory.invokePartial(new int[] {0}, new Object[] {context.childAsIsLazy(0)});
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> PlocalInhVertex.factory.invokePartial(new int[] {0}, new Object[] {context.childAsIsLazy(0)});
		// eqVertex and outerEqVertex need only the name, so each is constructed directly with
		// fName still lazy and isUniqueInvocation false.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new PlocalEqVertex(false, context.childAsIsLazy(0));
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = context -> new PlocalOuterEqVertex(false, context.childAsIsLazy(0));
	}

	@Override
	public final common.RTTIManager.Prodleton<PlocalVertexType> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PlocalVertexType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalVertexType> {
		/**
		 * Checks run in order type, child count, annotations; a non-empty annotation name array
		 * fails the Arrays.equals test against the empty expected list. Example: no child ASTs
		 * give "expected 1 child(ren), but got 0."
		 */
		public PlocalVertexType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localVertexType AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localVertexType expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fName = null;
			// A failure reifying the String child is rethrown with the production name, child name
			// fName, count 1 and index 0, so the trace names this child.
			try {
				c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localVertexType", "fName", 1, 0, e);
			}
			return new PlocalVertexType(c_fName);
		}
		/**
		 * annos is ignored and only children[0] is read; an empty array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PlocalVertexType constructDirect(final Object[] children, final Object[] annos) {
			return new PlocalVertexType(children[0]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:localVertexType"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NVertexType> getNonterminalton() { return silver.compiler.definition.flow.ast.NVertexType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::= String)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.ast.NVertexType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NVertexType> {
		@Override
		public final silver.compiler.definition.flow.ast.NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PlocalVertexType(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localVertexType";
		}
	}
}
