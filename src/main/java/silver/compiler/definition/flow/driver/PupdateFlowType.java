/*
 * Runs a State action over a pair of maps, production name to production graph and nonterminal
 * name to flow-type graph, and recomputes one flow type in the second map. It takes a production
 * name as its only child and looks up that production's graph in the first map. It then finds the
 * current flow type of the graph's left-hand nonterminal in the second map, adds edges built by
 * expanding each of the graph's flow-type attributes, and stores the result back under that
 * nonterminal. The first map passes through unchanged, and the action's value is unit. All the
 * work sits in lazy attribute definitions that share the graph local, so nothing runs until
 * stateOut, stateVal or a local is demanded from a decorated node.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NState;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.core.Punit;
import silver.util.graph.Padd;
import silver.util.treemap.Pupdate;

/**
 * Node for one call of the action. The static tables below are shared by every instance and
 * indexed by attribute numbers taken from Init.
 */
public final class PupdateFlowType extends NState {
	public static final int i_prod = 0;
	/**
	 * One entry per child. The single String child has a null entry here.
	 */
	public static final String[] childTypes = {null };
	/**
	 * Sets the size of every per-local table below, so these tables always agree in length with
	 * the locals Init numbers for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_updateFlowType;
	public static final String[] childNames = {"prod", };
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized attribute number. Only the stateOut and stateVal slots are filled, by
	 * initProductionAttributeDefinitions; every other slot stays null, and getSynthesized returns
	 * that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single row for the single child. This class never fills it, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for the only child, which is a plain String.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/** Access the child 'prod'. */
	public final StringCatter getChild_prod() {
		// The stored child may still be an unevaluated thunk; demand forces it.
		StringCatter result = (StringCatter) common.Util.demand(child_prod);
		// Writes the forced value back so later calls skip evaluation. Until the first call,
		// getChildLazy still sees the thunk.
		child_prod = result;
		return result;
	}

	/**
	 * Holds either the value passed to the constructor or, once getChild_prod has run, the forced
	 * StringCatter.
	 */
	private Object child_prod;

	/**
	 * Every other constructor ends here. The child is stored as given, without being forced.
	 */
	public PupdateFlowType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod) {
		super(isUniqueInvocation);
		child_prod = c_prod;
	}

	public PupdateFlowType(final NOriginInfo origin, final Object c_prod) {
		this(origin, false, c_prod);
	}

	public PupdateFlowType(final boolean isUniqueInvocation, final Object c_prod) {
		this(null, isUniqueInvocation, c_prod);
	}

	public PupdateFlowType(final Object c_prod) {
		this(null, c_prod);
	}
	@Override
	public final PupdateFlowType updateAnnos(final Object[] annos) {
		// Unique nodes must not be re-annotated, so this is checked before anything else.
		assert (!isUnique);
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so any non-null array must be empty. The copy
		// comes from the one-argument constructor and is therefore never unique.
		assert (annos.length == 0);
		return new PupdateFlowType(child_prod);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "prod";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				// Both branches return false: the String child is never decorated, whatever the
				// index.
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				// Forces and caches the child. getChildLazy, by contrast, returns it without
				// forcing.
				return this.getChild_prod();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_prod;
			default:
				return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			// No index has a decoration site, so this always returns null.
			default:
				return null;
		}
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
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Returns this same node, because none of its children is ever decorated.
		return this;
	}

	@Override
	public boolean hasForward() {
		// The production never forwards, so evalForward is not expected to be reached.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward; it fails loudly instead of returning a
		// bogus node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:driver:updateFlowType erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
	public String getName() {
		return "silver:compiler:definition:flow:driver:updateFlowType";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds State<Pair<Map<String, ProductionGraph>, Map<String, Graph<String>>>, Unit>. The
		// same tree is rebuilt in reify and in the factory type, so all three must be changed
		// together.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.BaseTypeRep("silver:core:State"),
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.BaseTypeRep("silver:core:Pair"),
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:util:treemap:Map"),
								new common.BaseTypeRep("String")
							),
							new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
						)
					),
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.BaseTypeRep("silver:util:treemap:Map"),
							new common.BaseTypeRep("String")
						),
						new common.AppTypeRep(
							new common.BaseTypeRep("silver:util:graph:Graph"),
							new common.BaseTypeRep("String")
						)
					)
				)
			),
			new common.BaseTypeRep("silver:core:Unit")
		);
	}

	// Definitions of the local and synthesized attributes
	static void initProductionAttributeDefinitions() {
		// Local graph: passes the prod child, unforced, and the first map from the inherited
		// stateIn pair to PfindProductionGraph. Both later locals and stateOut read lhsNt or
		// flowTypeAttrs from this one value, so the lookup is shared.
		localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
return 
			PfindProductionGraph.invoke(new OriginContext((common.Node) context.getNode(), null), context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			common.Util.uncheckedCast((((Afst)context.inherited( silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_fst())
	; }} ))
			;
}
			// Gives the grammar-file span of this definition. Here it is a single line, so the
			// offset difference, 3480 − 3406 = 74, matches the column range 2 to 76.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(97), Integer.valueOf(2), Integer.valueOf(97), Integer.valueOf(76), Integer.valueOf(3406), Integer.valueOf(3480));
			}
		};

		// Local currentFlowType: looks up the graph's lhsNt in the second map of stateIn through
		// PfindFlowType. Each argument is a thunk, so neither is evaluated unless the callee
		// demands it.
		localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_98_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
return 
			PfindFlowType.invoke(new OriginContext((common.Node) context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			(((AlhsNt)context.localAsIs( Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType))).getAnno_silver_compiler_definition_flow_driver_lhsNt()
	; }} ), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			common.Util.uncheckedCast((((Asnd)context.inherited( silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_snd())
	; }} ))
			;
}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(98), Integer.valueOf(2), Integer.valueOf(98), Integer.valueOf(79), Integer.valueOf(3483), Integer.valueOf(3560));
			}
		};

		// Local newFlowType. invokePartial fills argument position 1 of expandVertexFilterTo with
		// the graph and leaves position 0 open. PflatMap then applies that function to each of the
		// graph's flowTypeAttrs and combines the results through the list Monoid dictionary. Padd
		// receives the combined list together with currentFlowType.
		localAttributes[Init.silver_compiler_definition_flow_driver_FlowTypes_sv_99_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
return 
			Padd.invoke(new OriginContext((common.Node) context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			common.Util.uncheckedCast(PflatMap.invoke(new OriginContext((common.Node) context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			
			(PexpandVertexFilterTo.factory.invokePartial(
				new int[] {
				1
				},
				new Object[] {context.localAsIsLazy( Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType)}
			))
		
	; }} ), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			(((AflowTypeAttrs)context.localAsIs( Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType))).getAnno_silver_compiler_definition_flow_driver_flowTypeAttrs()
	; }} )))
	; }} ), context.localAsIsLazy( Init.silver_compiler_definition_flow_driver_FlowTypes_sv_98_8_currentFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType))
			;
}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(21), Integer.valueOf(3563), Integer.valueOf(3689));
			}
		};

	// stateOut: the first map of stateIn is copied through untouched. The second map is replaced
	// by Pupdate keyed by the graph's lhsNt, with a one-element list holding newFlowType.
	// newFlowType is passed lazily, so it is only computed if Pupdate demands it.
	synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_State] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
return 
			new Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			common.Util.uncheckedCast((((Afst)context.inherited( silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_fst())
	; }} ), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			Pupdate.invoke(new OriginContext((common.Node) context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			(((AlhsNt)context.localAsIs( Init.silver_compiler_definition_flow_driver_FlowTypes_sv_97_8_graph__ON__silver_compiler_definition_flow_driver_updateFlowType))).getAnno_silver_compiler_definition_flow_driver_lhsNt()
	; }} ), new common.ConsCell(context.localAsIsLazy( Init.silver_compiler_definition_flow_driver_FlowTypes_sv_99_8_newFlowType__ON__silver_compiler_definition_flow_driver_updateFlowType), common.ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return

			common.Util.uncheckedCast((((Asnd)context.inherited( silver.core.Init.silver_core_stateIn__ON__silver_core_State))).getAnno_silver_core_snd())
	; }} ))
	; }} ))
			;
}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(102), Integer.valueOf(88), Integer.valueOf(3692), Integer.valueOf(3778));
			}
		};

	// stateVal is always the unit singleton; the action is run only for its effect on the state.
	synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_State] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
return 
			(Punit.singleton)
			;
}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/driver/FlowTypes.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(103), Integer.valueOf(20), Integer.valueOf(3781), Integer.valueOf(3799));
			}
		};

	}

	/**
	 * One shared instance that the runtime uses to reify or construct this production by name.
	 */
	public final static RTTIManager.Prodleton<PupdateFlowType> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<PupdateFlowType> {

		@Override
		public PupdateFlowType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their counts must match.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new common.AppTypeRep(
				new common.AppTypeRep(
					new common.BaseTypeRep("silver:core:State"),
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.BaseTypeRep("silver:core:Pair"),
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.BaseTypeRep("silver:util:treemap:Map"),
									new common.BaseTypeRep("String")
								),
								new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
							)
						),
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:util:treemap:Map"),
								new common.BaseTypeRep("String")
							),
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:util:graph:Graph"),
								new common.BaseTypeRep("String")
							)
						)
					)
				),
				new common.BaseTypeRep("silver:core:Unit")
			);
			// The requested result type must unify with this production's fixed type. A mismatch
			// means the AST is being read as the wrong nonterminal.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:updateFlowType AST.");
			}
			// Exactly one child AST is accepted. Zero, or two or more, raises an error naming the
			// count found.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:updateFlowType expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:updateFlowType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod = null;
			try {
				// The child is read back as a String. On failure, the error is wrapped with the
				// production name, the child name, the child count 1 and index 0, so the trace
				// shows which child failed.
				c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:driver:updateFlowType", "prod", 1, 0, e);
			}
			return new PupdateFlowType(
				c_prod
			);
		}

		@Override
		public PupdateFlowType constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position: prod is children[0]. The annos array is not read.
			int counter = 0;
			Object c_prod = children[counter];
			++counter;
			counter = 0;
			return new PupdateFlowType(
				c_prod
			);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:driver:updateFlowType";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NState> getNonterminalton() {
			// Every instance belongs to the State nonterminal's shared nonterminalton.
			return NState.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable form of the signature: a State over the map pair with unit value, built
			// from one String.
			return "(silver:core:State<(silver:util:treemap:Map<String silver:compiler:definition:flow:driver:ProductionGraph>, silver:util:treemap:Map<String silver:util:graph:Graph<String>>) ()> ::= String)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Hands back the inherited-attribute names listed for this production.
		 */
		public String[] getOccursInh() {
			return PupdateFlowType.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PupdateFlowType.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PupdateFlowType.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PupdateFlowType.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PupdateFlowType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {
		@Override
		public final NState invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0] and ignores originCtx and annotations. The node is always
			// created non-unique.
			return new PupdateFlowType(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type of arity 1 with no named parameters, mapping String to the State type
			// built in getType.
			return new AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[]{}),new BaseTypeRep("String")),new common.AppTypeRep(
				new common.AppTypeRep(
					new common.BaseTypeRep("silver:core:State"),
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.BaseTypeRep("silver:core:Pair"),
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.BaseTypeRep("silver:util:treemap:Map"),
									new common.BaseTypeRep("String")
								),
								new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")
							)
						),
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:util:treemap:Map"),
								new common.BaseTypeRep("String")
							),
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:util:graph:Graph"),
								new common.BaseTypeRep("String")
							)
						)
					)
				),
				new common.BaseTypeRep("silver:core:Unit")
			));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:updateFlowType";
		}
	}
}
