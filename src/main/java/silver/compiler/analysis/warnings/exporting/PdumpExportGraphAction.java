/*
 * Defines a driver action node that holds one child: a lazily demanded list of decorated root
 * specs. Its run attribute builds an IO action that prints "Generating export graph" and then
 * writes to exports.dot a text made of "digraph exports {\n", the result of
 * PgenerateDotExportGraph on the specs child, and a closing "}". The combined action yields 0, and
 * its order attribute is also the constant 0. The static tables describe the attributes, and
 * initProductionAttributeDefinitions must run before getSynthesized returns anything other than
 * null. Prodleton rebuilds the node from an AST after checking it, and Factory builds it from a
 * plain child array.
 */
package silver.compiler.analysis.warnings.exporting;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Util;

import silver.compiler.driver.util.NDriverAction;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdumpExportGraphAction extends NDriverAction {
	/**
	 * Position of the specs child; the switch statements below hard-code this same index as case
	 * 0.
	 */
	public static final int i_specs = 0;
	public static final String[] childNames = {
		"specs",
	};
	public static final String[] childTypes = {
		null,
	};
	/**
	 * Every local-attribute table below is sized by this count, so a key passed to the local
	 * getters must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphAction;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute ids such as run and order; each slot is null until
	 * initProductionAttributeDefinitions stores a Lazy in it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single specs child; each row starts null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable =
			new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes =
			new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites =
			new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes =
			new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes =
			new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
			-1,
	};
	public static final int[] localInhContextTypeVars =
			new int[num_local_attrs];
	/**
	 * Holds the raw, possibly unevaluated child until getChild_specs first demands it, then holds
	 * the demanded ConsCell.
	 */
	private Object child_specs;
	/**
	 * Main constructor; the other three delegate to it, passing null for origin and/or false for
	 * isUniqueInvocation.
	 */
	public PdumpExportGraphAction(final NOriginInfo origin,
			final boolean isUniqueInvocation, Object c_specs) {
		super(isUniqueInvocation);

		this.child_specs = c_specs;
	}
	public PdumpExportGraphAction(final NOriginInfo origin,
			Object c_specs) {
		this(origin, false,
				c_specs);
	}
	public PdumpExportGraphAction(
			final boolean isUniqueInvocation, Object c_specs) {
		this(null, isUniqueInvocation,
				c_specs);
	}
	public PdumpExportGraphAction(Object c_specs) {
		this(null,
				c_specs);
	}
	public final ConsCell getChild_specs() {
		// Util.demand forces a thunk into its value; storing the result back means later calls
		// skip the evaluation and return the same list.
		final ConsCell result = (ConsCell) Util.demand(this.child_specs);
		this.child_specs = result;
		return result;
	}
	@Override
	public final PdumpExportGraphAction updateAnnos(
			final Object[] annos) {
		// A null array returns this node unchanged; otherwise only an empty array is accepted, and
		// a new node is built around the same, possibly still unforced, child.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		// The one-argument constructor passes false, so the copy is never marked unique.
		return new PdumpExportGraphAction(this.child_specs);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "specs";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			// Goes through getChild_specs, so asking for the child forces and caches it.
			return this.getChild_specs();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			// Unlike getChild, returns the stored value as is, without demanding it, so a thunk
			// stays unevaluated.
			return this.child_specs;
		default:
			return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		// No child has a decoration site, so every index gives null.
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
		// Direct array lookup: an index past num_syn_attrs throws ArrayIndexOutOfBoundsException,
		// and a valid but unset slot gives null.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(
			final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(
			final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(
			final common.DecoratedNode context) {
		// The node has no forward or decoration-specific state, so undecorating gives back the
		// node itself.
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(
			final common.DecoratedNode context) {
		// Only reached if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction erroneously claimed to forward");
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
		return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction";
	}
	@Override
	public final common.TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}
	static void initProductionAttributeDefinitions() {
		// The run attribute: ap is applied to the mapped println action and the writeFile action,
		// so the message is printed and the file is written, and the resulting IO value is 0.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			@Override
            public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The applicative ap combines an IO holding a function with an IO holding its
				// argument, and it runs the first before the second.
				return (new silver.core.Isilver_core_Apply_silver_core_IO()).getMember_ap().invoke(
						new common.OriginContext(context.getNode(), null), new Object[] {
								new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
									@Override
                                    public final Object eval() {
										// map over the println action replaces its result with a
										// curried function that ignores both its arguments. For
										// example, the unit from println is dropped, then
										// writeFile's unit is dropped, and 0 comes out.
										return (new silver.core.Isilver_core_Functor_silver_core_IO()).getMember_map().invoke(new common.OriginContext(
												context.getNode(), null), new Object[] {
														new common.NodeFactory<common.NodeFactory<Integer>>() {
															@Override
                                                            public final common.NodeFactory<Integer> invoke(
																	final common.OriginContext originCtx,
																	final Object[] lambda_100787_args,
																	final Object[] namedArgs) {
																return new common.NodeFactory<Integer>() {
																	@Override
                                                                    public final Integer invoke(
																			final common.OriginContext originCtx,
																			final Object[] lambda_100788_args,
																			final Object[] namedArgs) { 

																		// The constant 0 becomes the value of the whole run
																		// action.
																		return 0;
																	}
																	@Override
                                                                    public final common.TypeRep getType() {
																		// Type is Unit to Integer, which matches the inner
																		// function applied to writeFile's result.
																		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer"));
																	}
																	@Override
                                                                    public final String toString() { return "lambda at silver:compiler:analysis:warnings:exporting:Graph.sv:68:4"; }
																};
															}
															@Override
                                                            public final common.TypeRep getType() {
																// Type is Unit to (Unit to Integer): the first Unit
																// comes from println and the second from writeFile.
																return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:core:Unit")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer")));
															}
															@Override
                                                            public final String toString() { return "lambda at silver:compiler:analysis:warnings:exporting:Graph.sv:68:4"; }
														},
												  new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
					@Override
                    public final Object eval() {
						// Wrapped in a thunk, so the println action is only built when map demands
						// it.
						return (silver.core.Peprintln.invoke(new common.OriginContext(
								context.getNode(), null), new common.StringCatter(
								"Generating export graph")));
					}
				})
				}, null);
                                    }
                                }), (new silver.core.PwriteFile(false, new common.StringCatter(
						"exports.dot"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
                    public final Object eval() {
						// String append is right-nested: the header is joined to (graph body
						// joined to "}"), so the body sits between the braces.
						return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(
								context.getNode(), null), new Object[] {
								(new common.StringCatter(
								"digraph exports {\n")), (new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							@Override
                            public final Object eval() {
								return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(
										context.getNode(), null), new Object[] {
										new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
											@Override
                                            public final Object eval() {
												// childAsIsLazy hands over the specs child without
												// forcing it, so the spec list is evaluated only if
												// the graph generator needs it.
												return (silver.compiler.analysis.warnings.exporting.PgenerateDotExportGraph.invoke(
														new common.OriginContext(context.getNode(), null),
														context.childAsIsLazy(0)));
											}
										}), (new common.StringCatter("}"))
								}, null);
							}
						}))
						}, null);
					}
				})))
				}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Source span used to report where errors in this attribute come from.
				return new Ploc((new common.StringCatter(
							"../grammars/silver/compiler/analysis/warnings/exporting/Graph.sv")), Integer
							.valueOf(67), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(4), Integer
							.valueOf(1934), Integer.valueOf(2101));
			}
		};
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			@Override
            public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The ordering value for this action is always 0, whatever the context.
				return 0;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc((new common.StringCatter(
						"../grammars/silver/compiler/analysis/warnings/exporting/Graph.sv")), Integer
						.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(16), Integer
						.valueOf(2105), Integer.valueOf(2119));
			}
		};
	}
	public static final common.RTTIManager.Prodleton<PdumpExportGraphAction> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdumpExportGraphAction> {
		@Override
        public PdumpExportGraphAction reify(
				final NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; the checks that follow throw
			// SilverError on every run.
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
			// The requested result type must unify with DriverAction; for example, asking for a
			// different nonterminal type throws before any child is looked at.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
						", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction AST.");
			}
			final int expectedChildCount = 1;
			// Exactly one child AST is accepted; for example, 2 children give "expected 1
			// child(ren), but got 2."
			if (childASTs.length != expectedChildCount) {
				throw new common.exceptions.SilverError("" +
						new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(
								new StringBuilder().append(new StringBuilder().append(
										"Production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction expected ")
										.append(expectedChildCount).toString())
										.append(" child(ren), but got ").toString())
										.append(childASTs.length).toString())
								.append(".").toString())
				);
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The production takes no annotations, so any non-empty annotationNames array is
			// rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("" +
						new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(
								new StringBuilder().append(new StringBuilder().append(
										"Production silver:compiler:analysis:warnings:exporting:dumpExportGraphAction expected ")
										.append(common.Util.namesToString(expectedAnnotationNames, "no"))
										.toString())
										.append(" annotation(s), but got ").toString())
										.append(common.Util.namesToString(annotationNames, "none")).toString())
								.append(".").toString())
				);
			}
			Object c_specs = null;
			try {
				// The child is reified as a list of decorated RootSpec; a failure is rethrown with
				// the production name, child name "specs", the child count 1 and the index 0, so
				// the error points to this position.
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch (common.exceptions.SilverException se) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:warnings:exporting:dumpExportGraphAction", "specs", 1, 0, se);}
			return new PdumpExportGraphAction(
					c_specs
					);
		}
		@Override
        public PdumpExportGraphAction constructDirect(
				final Object[] children,
				final Object[] annos) {
			int counter = 0;
			// Reads the children by position: children[0] is the specs value, kept as given
			// without forcing it.
			Object c_specs = children[counter];
			counter++;
			counter = 0;
			return new PdumpExportGraphAction(
					c_specs
					);
		}
		@Override
        public String getName() {
			return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction";
		}
		@Override
        public common.RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
			return NDriverAction.nonterminalton;
		}
		@Override
        public String getTypeUnparse() {
			// Printable signature listing the inherited attributes that the decorated RootSpec
			// elements must be decorated with.
			return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}])";
		}
		@Override
        public int getChildCount() {
			// Must agree with expectedChildCount in reify and with getNumberOfChildren.
			return 1;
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
	public common.RTTIManager.Prodleton<PdumpExportGraphAction>
            getProdleton() {
		return prodleton;
	}
	/**
	 * Shared function value that builds this production from a child array.
	 */
	public static final common.NodeFactory<NDriverAction> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDriverAction> {
		@Override
        public final NDriverAction invoke(
				final common.OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			// Only children[0] is used; the node is always built as non-unique.
			return new PdumpExportGraphAction(
					false,
					 children[0]
			);
		}
		@Override
        public final common.AppTypeRep getType() {
			// Function type from a list of decorated RootSpec to DriverAction, agreeing with
			// getTypeUnparse apart from the attribute set.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep(
					"[]"), new common.DecoratedTypeRep(new common.BaseTypeRep(
					"silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}
		@Override
        public final String toString() {
			return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction";
		}
	}
}
