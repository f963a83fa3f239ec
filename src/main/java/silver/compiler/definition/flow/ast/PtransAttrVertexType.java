/*
 * Models a vertex type that sits under a translation attribute: it wraps an inner vertex type `v`
 * and a String `transAttr`, and answers every vertex query by asking `v` with names prefixed by
 * `transAttr` and a dot. Attribute equations are static `Lazy` entries in shared index tables,
 * filled by `initProductionAttributeDefinitions` and looked up per node through the `get*`
 * accessors. Children are stored as given, possibly unevaluated, and are forced and cached on
 * first typed access. `Prodleton` rebuilds nodes from reflected ASTs after checking type, arity
 * and annotations, and `Factory` builds them from a plain argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PtransAttrVertexType extends NVertexType {
	public static final int i_v = 0;
	public static final int i_transAttr = 1;
	public static final String[] childNames = {"v", "transAttr"};
	public static final String[] childTypes = {"silver:compiler:definition:flow:ast:VertexType", null};
	/**
	 * Sized by the global local-attribute count for this production; the per-local tables below
	 * share this length and are indexed by the same attribute numbers.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by every instance, so an equation installed here applies to all nodes of
	 * this production; entries stay null until `initProductionAttributeDefinitions` runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, matching `getNumberOfChildren`; the inner arrays are left unassigned
	 * here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final  boolean[] localDecorable = new boolean[num_local_attrs];
	public static final  Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the inner vertex type or a thunk for it until `getChild_v` forces and caches
	 * it.
	 */
	private Object child_v;
	private Object child_transAttr;
	/**
	 * The other constructors fill in defaults and all end here; only the two children are stored
	 * on the node.
	 */
	public PtransAttrVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v, final Object transAttr) {
		super();
		this.child_v = v;
		this.child_transAttr = transAttr;
	}
	public PtransAttrVertexType(final NOriginInfo origin, final Object v, final Object transAttr) {
		this( origin, false, v, transAttr);
	}
	public PtransAttrVertexType(final boolean isUniqueInvocation, final Object v, final Object transAttr) {
		this( null, isUniqueInvocation, v, transAttr);
	}
	public PtransAttrVertexType(final Object v, final Object transAttr) {
		this( null, v, transAttr);
	}
	public final NVertexType getChild_v() {
		// Forces a possible thunk and writes the result back into the field, so later calls skip
		// evaluation and `getChildLazy` then also returns the forced value.
		final Object tmp = Util.demand(child_v);
		child_v = tmp;
		return ((NVertexType)tmp);
	}
	/**
	 * Same force-and-cache step as `getChild_v`; the cast expects a StringCatter, so a thunk
	 * yielding any other type fails here, not at construction.
	 */
	public final StringCatter getChild_transAttr() {
		final Object tmp = Util.demand(child_transAttr);
		child_transAttr = tmp;
		return ((StringCatter)tmp);
	}
	@Override
	public final PtransAttrVertexType updateAnnos(final Object[] _annotations) {
		// A null array means no change and returns this node; any other array must be empty
		// because the production declares no annotations, and the copy reuses the raw, possibly
		// unforced children.
		assert(!isUnique);
		if (_annotations == null) {
			return this;
		}
		assert(_annotations.length == 0);
		return new PtransAttrVertexType(this.child_v, this.child_transAttr);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "v";
		case 1: return "transAttr";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int _i)
	{
		// Neither child is decorable, since both cases and the default return false.
		switch(_i) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_v();
		case 1: return getChild_transAttr();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing it, so callers may receive a thunk; the
		// equations below use the `childAsIsLazy` form of this to pass `transAttr` on lazily.
		switch(i) {
		case 0: return child_v;
		case 1: return child_transAttr;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared static table; an index with no installed equation yields null, not
		// an error.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:definition:flow:ast:transAttrVertexType";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	/**
	 * Installs the equation of each synthesized attribute into the shared table; each entry reads
	 * children through the `DecoratedNode` context and delegates to `v`'s attributes.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends a dot and the translation attribute name to the inner name; for example,
				// inner vertexName "lhs" with transAttr "foo" gives "lhs.foo".
				return new StringCatter(((StringCatter)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType)), new StringCatter(new StringCatter("."), ((StringCatter)context.childAsIs(1))));
			}
			@Override
			public final NLocation getSourceLocation() {
				// Each `getSourceLocation` returns the grammar-source span of the equation it
				// belongs to.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(114), Integer.valueOf(2), Integer.valueOf(114), Integer.valueOf(51), Integer.valueOf(4148), Integer.valueOf(4197));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the readable description around the inner one; transAttr "foo" over an
				// inner vertexPP "the LHS" yields "translation attribute foo of the LHS".
				return new StringCatter(new StringCatter("translation attribute "), new StringCatter(((StringCatter)context.childAsIs(1)), new StringCatter(new StringCatter(" of "), ((StringCatter)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType)))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(72), Integer.valueOf(4200), Integer.valueOf(4270));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both the inherited-definition flag here and the flow-type-dependency flag below
				// are taken from `v` unchanged.
				return ((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(116), Integer.valueOf(2), Integer.valueOf(116), Integer.valueOf(40), Integer.valueOf(4273), Integer.valueOf(4311));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isFlowTypeDepVertex__ON__silver_compiler_definition_flow_ast_VertexType);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(117), Integer.valueOf(2), Integer.valueOf(117), Integer.valueOf(50), Integer.valueOf(4314), Integer.valueOf(4362));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns a one-argument function from String to FlowVertex instead of a vertex,
				// so the caller supplies the attribute name later.
				return new NodeFactory<NFlowVertex>() {
					@Override
					public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Calls `v`'s own synVertex function with the name qualified by the
						// translation attribute; for transAttr "foo" and argument "a" the inner
						// function receives "foo.a".
						return ((NFlowVertex)((NodeFactory<NFlowVertex>)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The argument is read with `demandIndex` inside a thunk, so the
								// joined name is built only if the inner function forces it.
								return new StringCatter(((StringCatter)context.childAsIs(1)), new StringCatter(new StringCatter("."), ((StringCatter)Util.demandIndex(args, 0))));
							}
						})}, null));
					}
					@Override
					public final TypeRep getType() {
						// Declares the lambda's type as String -> FlowVertex, matching the inner
						// synVertex function it wraps.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
					}
					@Override
					@SuppressWarnings("unchecked")
					public final String toString() {
						return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:118:18";
					}
				};
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(73), Integer.valueOf(4365), Integer.valueOf(4436));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same scheme as synVertex but through `v`'s inhVertex, so inherited attributes on
				// the translation attribute map to inner vertices named "transAttr.attr".
				return new NodeFactory<NFlowVertex>() {
					@Override
					public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return ((NFlowVertex)((NodeFactory<NFlowVertex>)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new StringCatter(((StringCatter)context.childAsIs(1)), new StringCatter(new StringCatter("."), ((StringCatter)Util.demandIndex(args, 0))));
							}
						})}, null));
					}
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
					}
					@Override
					@SuppressWarnings("unchecked")
					public final String toString() {
						return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:119:18";
					}
				};
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(73), Integer.valueOf(4439), Integer.valueOf(4510));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The translation attribute's own equation counts as a synthesized attribute of
				// `v`: `v`'s synVertex is applied to the unforced `transAttr` child, with no
				// prefix added.
				return ((NodeFactory<NFlowVertex>)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(40), Integer.valueOf(4513), Integer.valueOf(4551));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the outer-equation vertex from the same two children, passed unforced so
				// nothing is evaluated until that node's children are read.
				return new PtransAttrOuterEqVertex(false, context.childAsIsLazy(0), context.childAsIsLazy(1));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(121), Integer.valueOf(59), Integer.valueOf(4554), Integer.valueOf(4611));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Mirrors eqVertex: the equation's dependencies are `v`'s synDeps for an attribute
				// named by `transAttr`, again passed unforced.
				return ((NodeFactory<ConsCell>)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synDeps__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(122), Integer.valueOf(2), Integer.valueOf(122), Integer.valueOf(36), Integer.valueOf(4614), Integer.valueOf(4648));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pattern match on `v` wrapped in nested thunks that are forced right away, so the
				// result is a plain list computed when this attribute is demanded.
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
							public final NVertexType eval() {
								return ((NVertexType)context.childAsIs(0));
							}
						});
						return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return ((ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:VertexType.sv:124:4\n"))));
													}
												});
												// Fallback when `v` is not an LHS vertex type: the
												// result equals eqDeps, namely `v`'s synDeps applied
												// to `transAttr`.
												return ((ConsCell)((NodeFactory<ConsCell>)((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synDeps__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1)}, null));
											}
										})).eval());
									}
								});
								return ((ConsCell)(new PatternLazy<NVertexType, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, final NVertexType tmpArg0) {
										final NVertexType scrutineeIter0 = ((NVertexType)tmpArg0);
										// Only an LHS vertex type gets the two-element answer; any
										// other production of the inner type goes to the fallback.
										if(scrutineeIter0 instanceof PlhsVertexType) {
											return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The first element is this node's own
													// outerEqVertex, reached by undecorating the context
													// to get the node back.
													return ((NVertexType)context.undecorate()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_outerEqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
												}
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The second element is the inner LHS vertex type's
													// outerEqDeps, placed as the list tail, so the
													// result is this node's outer vertex consed onto the
													// inner one's outer dependencies.
													return ((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_outerEqDeps__ON__silver_compiler_definition_flow_ast_VertexType);
												}
											}));
										}
										return ((ConsCell)matchFail.eval());
									}
								}.eval(context, ((NVertexType)matchExpr.eval()))));
							}
						})).eval());
					}
				}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(123), Integer.valueOf(2), Integer.valueOf(129), Integer.valueOf(8), Integer.valueOf(4651), Integer.valueOf(4963));
			}
		};
	}
	/**
	 * Single shared runtime-type descriptor for this production, also returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PtransAttrVertexType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrVertexType> {
		@Override
		public PtransAttrVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must have the same length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			// The requested result type must unify with VertexType; asking for a String at this
			// production fails here before any child is read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrVertexType AST.");
			}
			// Exactly two child ASTs are accepted; three would raise "expected 2 child(ren), but
			// got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrVertexType expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames =
				new String[] {};
			// The expected list is empty, so any annotation name at all causes the mismatch error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object rc_v = null;
			Object rc_transAttr;
			try {
				// The first child must reify as a VertexType; a failure is rethrown tagged with
				// child name "v", child count 2 and index 0 so nested errors show their path.
				rc_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
				rc_transAttr = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "v", 2, 0, e);
			}
			try {
				// The second child must reify as a String; failures are tagged with "transAttr"
				// and index 1.
				rc_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrVertexType", "transAttr", 2, 1, e);
			}
			// The rebuilt node is created through the two-argument constructor, so it carries no
			// origin and is not marked unique.
			final PtransAttrVertexType rc = new PtransAttrVertexType( rc_v, rc_transAttr);
			return rc;
		}
		// Standard constructor
		@Override
		public PtransAttrVertexType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children positionally: index 0 is `v` and index 1 is `transAttr`; the
			// annotation array is not read, and the counter reset after the reads has no effect on
			// the result.
			final Object v = children[counter];
			counter++;
			final Object transAttr = children[counter];
			counter++;
			counter = 0;
			return new PtransAttrVertexType(v, transAttr);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:transAttrVertexType";
		}
		@Override
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The signature text matches `Factory.getType`: a VertexType and a String produce a
			// VertexType.
			return "(silver:compiler:definition:flow:ast:VertexType ::= silver:compiler:definition:flow:ast:VertexType String)";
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
			// Returns the inherited-occurrence table defined outside this class, not one built
			// here.
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PtransAttrVertexType.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PtransAttrVertexType.childTypes;
		}
		@Override
		public  Lazy[][] getChildInheritedAttributes() {
			return PtransAttrVertexType.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtransAttrVertexType> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NVertexType> factory = new Factory();
	public static final class Factory extends NodeFactory<NVertexType> {
		// Standard constructor
		@Override
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotation array are ignored; the node is built with the
			// uniqueness flag false from the first two array elements, which may still be thunks.
			return new PtransAttrVertexType(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the two-argument function type VertexType -> String -> VertexType by
			// applying a two-place function constructor to each argument type and the result type
			// in turn.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		@Override
		@SuppressWarnings("unchecked")
		public final String toString() {
			return "silver:compiler:definition:flow:ast:transAttrVertexType";
		}
	}
}
