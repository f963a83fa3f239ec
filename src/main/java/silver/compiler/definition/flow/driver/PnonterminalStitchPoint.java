/*
 * Defines the stitch-point production that brings a nonterminal's flow type into a production
 * graph at a given vertex type. A node holds two children, a nonterminal name and a VertexType,
 * kept unevaluated until a getter caches them. Its one attribute equation, stitchEdges, is
 * installed by initProductionAttributeDefinitions into a static table shared by every instance.
 * The Prodleton rebuilds nodes from reflected ASTs and Factory builds them from a child array,
 * both with two children and no annotations.
 */
package silver.compiler.definition.flow.driver;

// silver:compiler:definition:flow:driver:StitchPoint ::= nt::String vertexType::silver:compiler:definition:flow:ast:VertexType
/**
 * Production nonterminalStitchPoint: the flow type of nonterminal nt, stitched in at vertex type vertexType
 * (each synthesized attribute there depends on the inherited attributes its flow type lists).
 */
public final class PnonterminalStitchPoint extends silver.compiler.definition.flow.driver.NStitchPoint {
	/**
	 * Child indices used by the getter switches and by the stitchEdges equation, which reads the
	 * vertex type through context.childAsIs(i_vertexType).
	 */
	public static final int i_nt = 0;
	public static final int i_vertexType = 1;
	/**
	 * Names and types are listed in child-index order and returned by the Prodleton; both type
	 * entries are null.
	 */
	public static final String[] childNames = new String[] {"nt", "vertexType"};
	public static final String[] childTypes = new String[] {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The equation tables below are static, so every node of this production shares them; slots
	 * left null have no equation.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each holds either the value passed in or a thunk; the matching getter replaces it with the
	 * demanded value.
	 */
	private Object child_nt;
	private Object child_vertexType;

	/**
	 * Every other constructor ends here; it stores the two children without evaluating them.
	 */
	public PnonterminalStitchPoint(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object c_nt, Object c_vertexType) {
		super();
		this.child_nt = c_nt;
		this.child_vertexType = c_vertexType;
	}
	public PnonterminalStitchPoint(final silver.core.NOriginInfo origin, Object c_nt, Object c_vertexType) {
		this(origin, false, c_nt, c_vertexType);
	}
	public PnonterminalStitchPoint(final boolean isUniqueInvocation, Object c_nt, Object c_vertexType) {
		this(null, isUniqueInvocation, c_nt, c_vertexType);
	}
	/**
	 * Delegates with a null origin and isUniqueInvocation false.
	 */
	public PnonterminalStitchPoint(Object c_nt, Object c_vertexType) {
		this((silver.core.NOriginInfo) null, c_nt, c_vertexType);
	}

	/**
	 * Demands the child once and writes the result back, so later calls, and getChildLazy, return
	 * the evaluated value.
	 */
	public final common.StringCatter getChild_nt() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vertexType() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(this.child_vertexType);
		this.child_vertexType = result;
		return result;
	}

	/**
	 * Rebuilds the node with the given annotations; since this production has none, a non-null
	 * annos must be empty, and the copy shares the current child fields and drops the origin.
	 */
	@Override
	public final PnonterminalStitchPoint updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means no change, so the same node is returned.
		if (annos == null) return this;
		assert annos.length == 0;
		return new PnonterminalStitchPoint((silver.core.NOriginInfo) null, this.child_nt, this.child_vertexType);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "nt";
			case 1: return "vertexType";
			default: return null;
		}
	}
	/**
	 * Neither child is decorable, for any index.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_nt();
			case 1: return getChild_vertexType();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_nt;
			case 1: return this.child_vertexType;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Looks up the shared static table by attribute index; it returns null for an attribute
	 * without an equation here, including stitchEdges before initProductionAttributeDefinitions
	 * has run.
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
	public final String getName() {
		return "silver:compiler:definition:flow:driver:nonterminalStitchPoint";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
	}

	/**
	 * Installs the stitchEdges equation into the shared table; it must run before stitchEdges is
	 * requested from any node, because until then getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		// stitchEdges(ntEnv, prodEnv): an edge vertexType.syn -> vertexType.inh for each edge syn -> inh
		// of nt's current flow type.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint] = context -> new common.NodeFactory<common.ConsCell>() {
			@Override
			public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final silver.compiler.definition.flow.ast.NVertexType vt = (silver.compiler.definition.flow.ast.NVertexType) context.childAsIs(i_vertexType);
				// synVertex and inhVertex of the vertex type are themselves functions that take an
				// attribute name and return a vertex at that vertex type.
				final common.NodeFactory<?> syn = (common.NodeFactory<?>) vt.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType);
				final common.NodeFactory<?> inh = (common.NodeFactory<?>) vt.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
				final java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
				// args[0], the map of flow types, supplies the graph; nt is passed still lazy, and
				// when nt has no flow type yet findFlowType returns an empty graph, so no edges
				// result.
				for (common.ConsCell es = common.rawlib.RawGraph.toList(PfindFlowType.invoke(originCtx, context.childAsIsLazy(i_nt), args[0])); !es.isNull(); es = es.tail()) {
					final Object e = es.head();
					// Example: with vertex type vt and a flow-type edge ("s", "i"), the output
					// holds the pair of vt's synVertex of "s" and its inhVertex of "i"; the edge
					// keeps its direction, synthesized end first.
					out.add(new silver.core.Ppair(false, syn.invoke(originCtx, new Object[] {((silver.core.Afst) e).getAnno_silver_core_fst()}, null), inh.invoke(originCtx, new Object[] {((silver.core.Asnd) e).getAnno_silver_core_snd()}, null)));
				}
				// Edges appear in the order RawGraph.toList gives them.
				return common.ConsCell.fromList(out);
			}
			@Override
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))),
					new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))),
					new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
			}
		};
	}

	@Override
	public final common.RTTIManager.Prodleton<PnonterminalStitchPoint> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PnonterminalStitchPoint> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalStitchPoint> {
		/**
		 * Rebuilds a node from an AST: the requested type must unify with StitchPoint, there must
		 * be exactly two child ASTs and no annotations, and each child is then reified against its
		 * own expected type.
		 */
		public PnonterminalStitchPoint reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This is a Java assertion, so the length check only runs when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			// Each failed check throws a SilverError before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:nonterminalStitchPoint AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:nonterminalStitchPoint expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:nonterminalStitchPoint expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_nt = null;
			try {
				// A failure reifying a child is rewrapped with the production name, the child's
				// name, the child count 2 and that child's index, here 0.
				c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:nonterminalStitchPoint", "nt", 2, 0, e);
			}
			Object c_vertexType = null;
			try {
				c_vertexType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:nonterminalStitchPoint", "vertexType", 2, 1, e);
			}
			// The result has no origin information, since the two-argument constructor passes
			// null.
			return new PnonterminalStitchPoint(c_nt, c_vertexType);
		}
		/**
		 * Uses children[0] and children[1] positionally; annos is not read.
		 */
		public PnonterminalStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			return new PnonterminalStitchPoint(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:flow:driver:nonterminalStitchPoint"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.driver.NStitchPoint> getNonterminalton() { return silver.compiler.definition.flow.driver.NStitchPoint.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:driver:StitchPoint ::= String silver:compiler:definition:flow:ast:VertexType)"; }
		/**
		 * These counts agree with getNumberOfChildren and with the empty annotation list reify
		 * expects.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.definition.flow.driver.NStitchPoint> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.driver.NStitchPoint> {
		@Override
		public final silver.compiler.definition.flow.driver.NStitchPoint invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			// Builds a node with isUniqueInvocation false from the first two entries of children.
			return new PnonterminalStitchPoint(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> VertexType -> StitchPoint.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:nonterminalStitchPoint";
		}
	}
}
