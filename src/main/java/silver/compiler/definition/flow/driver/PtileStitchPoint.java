/*
 * Represents the tileStitchPoint production of StitchPoint, holding a production name (prod) and a
 * parent vertex type (parentType). Both children are stored as possibly unevaluated objects, and
 * the typed getters force them on first access and write the forced value back. The stitchEdges
 * attribute, set up in initProductionAttributeDefinitions, is a two-argument function. It looks up
 * the production graph named by prod in its second argument, takes that graph's tileEdges and maps
 * fromSigEdge, partially applied to the two children, over them. The Prodleton rebuilds nodes from
 * reflected ASTs or child arrays, and Factory builds them from a child array.
 */
package silver.compiler.definition.flow.driver;

import java.util.Arrays;

public final class PtileStitchPoint extends silver.compiler.definition.flow.driver.NStitchPoint {

	/**
	 * Stores the two children as given, evaluated or not; the getters force them later.
	 */
	public PtileStitchPoint(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_prod, final Object child_parentType) {
		super();
		this.child_prod = child_prod;
		this.child_parentType = child_parentType;

	}

	public PtileStitchPoint(final silver.core.NOriginInfo origin, final Object child_prod, final Object child_parentType) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, child_prod, child_parentType);
	}

	public PtileStitchPoint(final boolean isUniqueInvocation, final Object child_prod, final Object child_parentType) {
		// Passes a null origin.
		this(null, isUniqueInvocation, child_prod, child_parentType);
	}

	/**
	 * Used by updateAnnos, reify and constructDirect: null origin and isUniqueInvocation false.
	 */
	public PtileStitchPoint(final Object child_prod, final Object child_parentType) {
		this(null, child_prod, child_parentType);
	}

	@SuppressWarnings("unchecked")
	public final common.StringCatter getChild_prod() {
		// Demands the stored value and writes the result back into the field, so a thunk is
		// evaluated at most once through this getter; after that, getChildLazy returns the forced
		// string.
		final common.StringCatter result = (common.StringCatter) common.Util.<common.StringCatter>demand(this.child_prod);
		this.child_prod = result;

		return result;
	}
	private Object child_prod;
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.flow.ast.NVertexType getChild_parentType() {
		// Same force-and-cache step as getChild_prod, for the vertex type.
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.<silver.compiler.definition.flow.ast.NVertexType>demand(this.child_parentType);
		this.child_parentType = result;

		return result;
	}
	private Object child_parentType;


	/**
	 * Rebuilds the node with new annotation values; a null array means there is nothing to change,
	 * so the node itself is returned.
	 */
	public final silver.compiler.definition.flow.driver.PtileStitchPoint updateAnnos(final Object[] annotationValues) {
		// Pre-sanity check
		assert(!isUnique);

		// If we have nothing to do, don't bother reconstructing
		if  (annotationValues == null){
			return this;
		}

		// The production declares no annotations, so a non-null array must be empty.
		assert(annotationValues.length == 0);

		// The copy shares the raw child fields, so children not yet forced stay unevaluated in
		// both nodes.
		final silver.compiler.definition.flow.driver.PtileStitchPoint ret = new silver.compiler.definition.flow.driver.PtileStitchPoint(this.child_prod, this.child_parentType);
		return ret;
	}

	/**
	 * Table sizes come from counters in Init. synthesizedAttributes is indexed by the
	 * nonterminal's attribute numbering and gets its stitchEdges entry in
	 * initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_tileStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.driver.NStitchPoint.num_syn_attrs];
	/**
	 * One slot per child: index 0 for prod, 1 for parentType.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Names and types line up by index with getNameOfChild and with the order reify uses; prod's
	 * type entry is null.
	 */
	public static final String[] childNames = new String[] {"prod","parentType"};
	public static final String[] childTypes = new String[] {null,"silver:compiler:definition:flow:ast:VertexType"};
	@Override
	public String getNameOfChild(final int childIndex) {
			// Indexes outside 0..1 yield null rather than throwing.
			switch(childIndex) {
			case 0: return "prod";
			case 1: return "parentType";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int childIndex) {
			// Neither child is decorable, and neither is any out-of-range index.
			switch(childIndex) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int childIndex) {
			// Forces the child through its getter, which also caches it in the field.
			switch(childIndex) {
			case 0: return getChild_prod();
			case 1: return getChild_parentType();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int childIndex) {
			// Returns the raw field, which may still be an unevaluated thunk.
			switch(childIndex) {
			case 0: return child_prod;
			case 1: return child_parentType;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int childIndex) {
			// No child has a decoration site, so every index returns null.
			switch(childIndex) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(int attrIndex) {
		// Unlike the child switches, these table lookups do no range check, so a bad index throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[attrIndex];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	@Override
	public common.Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:driver:tileStitchPoint";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
	}
	static void initProductionAttributeDefinitions() {
		// The stitchEdges value is a lambda over two maps (see getType below), so evaluating the
		// attribute returns the function, not the edges.
		synthesizedAttributes[Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint] = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {

					final common.OriginContext originCtx = context.originCtx;

					return new common.NodeFactory<common.ConsCell>() {
						@Override
						public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
							// map applies the partially applied fromSigEdge to each entry of the
							// looked-up graph's tileEdges, giving one FlowVertex pair per edge, in
							// order.
							return (common.ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
								// mapped function: fromSigEdge partially applied to prod and parentType
								new common.Thunk(new common.Thunk.Evaluable() {
									public final Object eval() {
										// Fixes fromSigEdge's first two parameters to prod and
										// parentType as-is, without forcing them; map supplies the
										// remaining argument for each edge.
										return silver.compiler.definition.flow.driver.PfromSigEdge.factory.invokePartial(new int[]{0,1}, new Object[]{context.childAsIsLazy(0), context.childAsIsLazy(1)});
									}
								}),
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Looks up the production graph named by prod in the
										// lambda's second argument, the map from names to
										// ProductionGraph, and reads its tileEdges attribute; the
										// first argument is not read here.
										return silver.compiler.definition.flow.driver.PfindProductionGraph.invoke(originCtx, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return common.Util.demandIndex(args, 1);
											}
										})).synthesized(Init.silver_compiler_definition_flow_driver_tileEdges__ON__silver_compiler_definition_flow_driver_ProductionGraph);
									}
								})
							}, null);
						}

						@Override
						public final common.TypeRep getType() {
							// Type: Map String (Graph String) -> Map String ProductionGraph ->
							// [Pair FlowVertex FlowVertex].
							return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
						}

						@Override
						public final String toString() {
							return "lambda at silver:compiler:definition:flow:driver:StitchPoint.sv:96:20";
						}
					};
				}

				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Source span of the attribute's equation in the grammar file, used when
					// reporting errors about it.
					return new silver.core.Ploc(
						new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/StitchPoint.sv"),
						96,
						2,
						98,
						55,
						3681,
						3867);
				}
			};
	}

	/**
	 * Singleton runtime descriptor returned by getProdleton.
	 */
	public final static common.RTTIManager.Prodleton<silver.compiler.definition.flow.driver.PtileStitchPoint> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.flow.driver.PtileStitchPoint> {
		@Override
		public silver.compiler.definition.flow.driver.PtileStitchPoint reify(final silver.core.NAST origAST, final common.ConsCell rules,  final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and their ASTs must be parallel arrays.
			assert( annotationNames.length == annotationASTs.length );
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			// The requested result type must unify with StitchPoint; otherwise reification fails
			// and names both types.
			if (! common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:tileStitchPoint AST.");
			}
			// Exactly two child ASTs are required.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:tileStitchPoint expected 2 child(ren), but got " + childASTs.length + ".");
			}
			//Check all annotations are present.
			final String[] expectedAnnotationNames = new String[] {};
			// No annotations are accepted, so any non-empty name array fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:tileStitchPoint expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			//Reify the children
			Object child_prod = null;
			Object child_parentType = null;
			try {
				// Children are reified in order: prod as String, then parentType as VertexType. A
				// failure is rethrown naming the child and its index out of two.
				child_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "prod", 2, 0, e);
			}
			try {
				child_parentType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "parentType", 2, 1, e);
			}


			//Construct the tree
			final silver.compiler.definition.flow.driver.PtileStitchPoint retTree = new silver.compiler.definition.flow.driver.PtileStitchPoint(child_prod, child_parentType);
			return retTree;
		}
		@Override
		public final PtileStitchPoint constructDirect(Object[] children, Object[] annotations) {
			// Reads children by position, prod at 0 and parentType at 1; the annotations array is
			// not read.
			int index = 0;
			final Object child_prod = children[index];
			++index;
			final Object child_parentType = children[index];
			++index;
			index = 0;
			return new silver.compiler.definition.flow.driver.PtileStitchPoint(child_prod, child_parentType);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:driver:tileStitchPoint";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NStitchPoint> getNonterminalton() {
			return silver.compiler.definition.flow.driver.NStitchPoint.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:driver:StitchPoint ::= String silver:compiler:definition:flow:ast:VertexType)";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PtileStitchPoint> getProdleton() {
		return prodleton;
	}
	public final static common.NodeFactory<NStitchPoint> factory = new PtileStitchPoint.Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.driver.NStitchPoint> {

		public Factory() {}

		@Override
		public final silver.compiler.definition.flow.driver.NStitchPoint invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds with isUniqueInvocation false, reading only children[0] and
			// children[1].
			return new silver.compiler.definition.flow.driver.PtileStitchPoint(false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Type String -> VertexType -> StitchPoint.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:tileStitchPoint";
		}
	}
}
