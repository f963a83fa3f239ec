/*
 * Defines one production of the VertexType tree: a vertex with three children, a name x, a grammar
 * name and a source Location. Children are stored as possibly unevaluated objects and are forced
 * and cached the first time a typed getter reads them. initProductionAttributeDefinitions fills
 * the shared static synthesizedAttributes table with lazy equations, so it must run before any
 * synthesized attribute of this production is read. Every vertex-valued equation is built from the
 * node's own vertexName. Nodes are made through the constructors, through Factory (positional
 * children), or through Prodleton, which rebuilds a node from an AST after checking its type,
 * arity and annotations.
 */
package silver.compiler.definition.flow.ast;

public final class PanonScrutineeVertexType extends NVertexType {

	/**
	 * Positional indexes of the three children; they match the order of childNames, the
	 * constructor parameters and childAsIs lookups in the equations below.
	 */
	public static final int i_x = 0;
	public static final int i_grammarName = 1;
	public static final int i_loc = 2;
	public static final String[] childNames = { "x", "grammarName", "loc" };
	/**
	 * Only loc carries a full type name here; reify below still reifies x and grammarName against
	 * the String type.
	 */
	public static final String[] childTypes = { null, null, "silver:core:Location" };
	/**
	 * Every local-attribute table below is sized by this count from Init, so indexes into them
	 * must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonScrutineeVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute, indexed by the Init constants; slots that
	 * initProductionAttributeDefinitions does not assign stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child; the rows themselves are left unallocated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Each child gets -1 in this table.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stores the raw child objects as given, so a child may still be a thunk until a getter forces
	 * it.
	 */
	public PanonScrutineeVertexType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_x, final Object c_grammarName, final Object c_loc) {
		child_x = c_x;
		child_grammarName = c_grammarName;
		child_loc = c_loc;
	}
	public PanonScrutineeVertexType(final silver.core.NOriginInfo origin, final Object c_x, final Object c_grammarName, final Object c_loc) {
		this(origin, false, c_x, c_grammarName, c_loc);
	}
	public PanonScrutineeVertexType(final boolean isUniqueInvocation, final Object c_x, final Object c_grammarName, final Object c_loc) {
		this(null, isUniqueInvocation, c_x, c_grammarName, c_loc);
	}
	public PanonScrutineeVertexType(final Object c_x, final Object c_grammarName, final Object c_loc) {
		this(null, c_x, c_grammarName, c_loc);
	}
	private Object child_x;
	/**
	 * Forces child_x through common.Util.demand and writes the result back, so later calls skip
	 * demand and getChildLazy afterwards returns the forced value rather than the original thunk.
	 */
	public final common.StringCatter getChild_x() {
		common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_x);
		child_x = tmp;
		return tmp;
	}
	private Object child_grammarName;
	/**
	 * Same force-and-cache pattern as getChild_x, for the grammar name.
	 */
	public final common.StringCatter getChild_grammarName() {
		common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_grammarName);
		child_grammarName = tmp;
		return tmp;
	}
	private Object child_loc;
	/**
	 * Same force-and-cache pattern, casting the forced value to NLocation.
	 */
	public final silver.core.NLocation getChild_loc() {
		silver.core.NLocation tmp = (silver.core.NLocation) common.Util.demand(child_loc);
		child_loc = tmp;
		return tmp;
	}

	/**
	 * With a null array the node itself is returned; otherwise the array must be empty, since the
	 * production has no annotations, and a new node is built over the same stored children, which
	 * may still be unforced thunks.
	 */
	public final PanonScrutineeVertexType updateAnnos(final Object[] annos) {
		assert isUnique == false;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PanonScrutineeVertexType(child_x, child_grammarName, child_loc);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "x";
		case 1: return "grammarName";
		case 2: return "loc";
		default: return null;
		}
	}

	/**
	 * No child of this production is decorable; every index, including out-of-range ones, yields
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}

	/**
	 * Forces and caches the child through its typed getter; unknown indexes return null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_x();
		case 1: return getChild_grammarName();
		case 2: return getChild_loc();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result may be a thunk or an already
	 * cached value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_x;
		case 1: return child_grammarName;
		case 2: return child_loc;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Indexes the shared table directly; an index outside the table throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:anonScrutineeVertexType";
	}
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call rather than shared.
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	/**
	 * Registers the production's eight synthesized-attribute equations into the shared static
	 * table; each Lazy evaluates against the decorated node it is given and also reports its
	 * source location for error reporting.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// vertexName is grammarName, ":", the unparsed loc, ":", then x; for example
					// grammar "a:b", a loc that unparses to U and x "s" give "a:b:U:s".
					return new common.StringCatter((common.StringCatter)(context.childAsIs(i_grammarName)), new common.StringCatter(new common.StringCatter(":"), new common.StringCatter((common.StringCatter)((silver.core.NLocation)(context.childAsIs(i_loc))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location), new common.StringCatter(new common.StringCatter(":"), ((common.StringCatter)(context.childAsIs(i_x)))))));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(57), Integer.valueOf(6971), Integer.valueOf(7026));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// The pretty-printed form leaves out x: "anonymous scrutinee " followed by
					// grammarName, ":" and the unparsed loc.
					return new common.StringCatter(new common.StringCatter("anonymous scrutinee "), new common.StringCatter(((common.StringCatter)(context.childAsIs(i_grammarName))), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter)((silver.core.NLocation)(context.childAsIs(i_loc))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location))));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(189), Integer.valueOf(2), Integer.valueOf(189), Integer.valueOf(70), Integer.valueOf(7029), Integer.valueOf(7097));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// This vertex is never treated as an inherited-definition vertex.
					return false;
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(190), Integer.valueOf(2), Integer.valueOf(190), Integer.valueOf(29), Integer.valueOf(7100), Integer.valueOf(7127));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Also never a flow-type dependency vertex.
					return false;
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(191), Integer.valueOf(2), Integer.valueOf(191), Integer.valueOf(34), Integer.valueOf(7130), Integer.valueOf(7162));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Partially applies the anonSynVertex factory with only argument 0 supplied,
					// leaving its remaining arguments open; the vertex name is wrapped in a Thunk
					// so it is computed only if the result is used.
					return silver.compiler.definition.flow.ast.PanonSynVertex.factory.invokePartial(new int[] { 0 }, new Object[] { new common.Thunk(
							new common.Thunk.Evaluable() {
								public final Object eval() {
									// Reads vertexName from the undecorated node, so the value
									// comes from the same equation registered above.
									return ((silver.compiler.definition.flow.ast.NVertexType)(context.undecorate())).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
								}
	}
)});
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(51), Integer.valueOf(7165), Integer.valueOf(7214));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Same partial application as synVertex, but through the anonInhVertex
					// factory.
					return silver.compiler.definition.flow.ast.PanonInhVertex.factory.invokePartial(new int[] { 0 }, new Object[] { new common.Thunk(
							new common.Thunk.Evaluable() {
								public final Object eval() {
									return ((silver.compiler.definition.flow.ast.NVertexType)(context.undecorate())).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
								}
	}
)});
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(193), Integer.valueOf(2), Integer.valueOf(193), Integer.valueOf(51), Integer.valueOf(7217), Integer.valueOf(7266));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Builds an anonEqVertex directly from the vertex name, passing false as its
					// first argument and deferring the name in a Thunk.
					return new silver.compiler.definition.flow.ast.PanonEqVertex(false, new common.Thunk(
							new common.Thunk.Evaluable() {
								public final Object eval() {
									return ((silver.compiler.definition.flow.ast.NVertexType)(context.undecorate())).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
								}
	}
));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(194), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(46), Integer.valueOf(7269), Integer.valueOf(7313));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = 
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// outerEqVertex uses exactly the same construction as eqVertex, so both
					// attributes yield equal vertices for this production.
					return new silver.compiler.definition.flow.ast.PanonEqVertex(false, new common.Thunk(
							new common.Thunk.Evaluable() {
								public final Object eval() {
									return ((silver.compiler.definition.flow.ast.NVertexType)(context.undecorate())).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
								}
	}
));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(195), Integer.valueOf(2), Integer.valueOf(195), Integer.valueOf(51), Integer.valueOf(7316), Integer.valueOf(7365));
				}
			};
	}
	/**
	 * Single shared runtime descriptor for this production, used for reflection and AST
	 * reification.
	 */
	public static final common.RTTIManager.Prodleton<PanonScrutineeVertexType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PanonScrutineeVertexType> {
		/**
		 * Checks run in order and the first failure throws: the requested type must unify with
		 * VertexType, there must be exactly 3 child ASTs, and the annotation list must be empty.
		 */
		public PanonScrutineeVertexType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonScrutineeVertexType AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonScrutineeVertexType expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] var_expectedAnnotationNames = new String[0];
			// Any annotation name at all fails this comparison, since the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, var_expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonScrutineeVertexType expected " + common.Util.namesToString(var_expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object var_c_x = null;
			java.lang.Object var_c_grammarName = null;
			java.lang.Object var_c_loc = null;
			// Each child is reified in turn against its expected type; a failure is rethrown with
			// the production name, the child's name, the child count 3 and its index, and stops
			// the remaining children from being reified.
			try {
				var_c_x = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeVertexType", "x", 3, 0, e);
			}
			try {
				var_c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeVertexType", "grammarName", 3, 1, e);
			}
			try {
				var_c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonScrutineeVertexType", "loc", 3, 2, e);
			}
			return new PanonScrutineeVertexType(var_c_x, var_c_grammarName, var_c_loc);
		}
		/**
		 * Takes the first three entries of children in declaration order; annos is not read
		 * because the production declares no annotations.
		 */
		public PanonScrutineeVertexType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			java.lang.Object var_c_x = children[counter];
			counter++;
			java.lang.Object var_c_grammarName = children[counter];
			counter++;
			java.lang.Object var_c_loc = children[counter];
			counter++;
			counter = 0;
			return new PanonScrutineeVertexType(var_c_x, var_c_grammarName, var_c_loc);
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:anonScrutineeVertexType";
		}
		public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		public String getTypeUnparse() {
			// Unparsed signature: a VertexType built from two Strings and a Location.
			return "(silver:compiler:definition:flow:ast:VertexType ::= String String silver:core:Location)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PanonScrutineeVertexType.occurs_inh;
		}
		public String[] getChildNames() {
			return PanonScrutineeVertexType.childNames;
		}
		public String[] getChildTypes() {
			return PanonScrutineeVertexType.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PanonScrutineeVertexType.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PanonScrutineeVertexType> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NVertexType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NVertexType> {
		public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional construction: children[0..2] map to x, grammarName and loc; originCtx and
			// annotations are not read, and the unique-invocation flag is always false.
			return new PanonScrutineeVertexType(false, children[0], children[1], children[2]);
		}

		public final common.AppTypeRep getType() {
			// Encodes the curried type String -> String -> Location -> VertexType by applying a
			// three-argument function type to each parameter type in order and finally to the
			// result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String [] {}),new common.BaseTypeRep("String")),new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:core:Location")),new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonScrutineeVertexType";
		}
	}
}
