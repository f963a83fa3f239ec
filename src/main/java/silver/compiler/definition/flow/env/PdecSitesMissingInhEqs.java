/*
 * Builds a list of pairs, each holding a DecSiteTree key and the non-empty list of strings found
 * for it in a map. The map is a local attribute of a node decorated from the six arguments.
 * `invoke` decorates a fresh instance and takes the map's keys, dropping `alwaysDec`. It then
 * flat-maps each key to either nothing or one pair, depending on whether its lookup is empty.
 * Arguments arrive as possibly unevaluated values, are forced on first access and cached back into
 * their fields. The per-local tables are static and shared by every instance.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PalwaysDec;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.core.Premove;
import silver.util.treemap.Pkeys;
import silver.util.treemap.Plookup;

/**
 * Function node whose six children are plain argument values rather than decorable trees, so no
 * child receives inherited attributes.
 */
public final class PdecSitesMissingInhEqs extends FunctionNode {
	public static final int i_prodName = 0;
	public static final int i_vt = 1;
	public static final int i_attrNames = 2;
	public static final int i_prodGraphs = 3;
	public static final int i_flowEnv = 4;
	public static final int i_realEnv = 5;
	/**
	 * Sizes every per-local static table below, so all of them stay in step with the local
	 * attribute count registered in `Init`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs;
	public static final String[] occurs_local = new String[PdecSitesMissingInhEqs.num_local_attrs];
	/**
	 * One slot per child, indexed by the `i_` constants; an entry left null means that child has
	 * no inherited attribute equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[PdecSitesMissingInhEqs.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PdecSitesMissingInhEqs.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PdecSitesMissingInhEqs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PdecSitesMissingInhEqs.num_local_attrs][];
	/**
	 * Six entries, one per child, all -1, meaning no child has an inherited-attribute context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PdecSitesMissingInhEqs.num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed (possibly a thunk), and its getter
	 * overwrites it with the forced value.
	 */
	private Object child_prodName;
	private Object child_vt;
	private Object child_attrNames;
	private Object child_prodGraphs;
	private Object child_flowEnv;
	private Object child_realEnv;
	public PdecSitesMissingInhEqs(final Object c_prodName, final Object c_vt, final Object c_attrNames, final Object c_prodGraphs, final Object c_flowEnv, final Object c_realEnv) {
		super();
		this.child_prodName = c_prodName;
		this.child_vt = c_vt;
		this.child_attrNames = c_attrNames;
		this.child_prodGraphs = c_prodGraphs;
		this.child_flowEnv = c_flowEnv;
		this.child_realEnv = c_realEnv;
	}
	/**
	 * Forces the stored value through `Util.demand` and writes the result back, so later calls
	 * skip re-evaluation; the cast fails if the argument is not a `StringCatter`.
	 */
	public final StringCatter getChild_prodName() {
		StringCatter result = (StringCatter) common.Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	public final NVertexType getChild_vt() {
		NVertexType result = (NVertexType) common.Util.demand(child_vt);
		child_vt = result;
		return result;
	}
	public final ConsCell getChild_attrNames() {
		ConsCell result = (ConsCell) common.Util.demand(child_attrNames);
		child_attrNames = result;
		return result;
	}
	/**
	 * Raw `TreeMap` cast, so the key and value types are not checked when the value is forced.
	 */
	public final TreeMap<Object, ConsCell> getChild_prodGraphs() {
		TreeMap<Object, ConsCell> result = (TreeMap) common.Util.demand(child_prodGraphs);
		child_prodGraphs = result;
		return result;
	}
	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv result = (NFlowEnv) common.Util.demand(child_flowEnv);
		child_flowEnv = result;
		return result;
	}
	public final NEnv getChild_realEnv() {
		NEnv result = (NEnv) common.Util.demand(child_realEnv);
		child_realEnv = result;
		return result;
	}
	/**
	 * Maps a child index to its parameter name; any index outside 0 to 5 gives null.
	 */
	public String getNameOfChild(final int index) {
		String result;
		switch (index) {
			case i_prodName:
				result = "prodName";
				break;
			case i_vt:
				result = "vt";
				break;
			case i_attrNames:
				result = "attrNames";
				break;
			case i_prodGraphs:
				result = "prodGraphs";
				break;
			case i_flowEnv:
				result = "flowEnv";
				break;
			case i_realEnv:
				result = "realEnv";
				break;
			default:
				result = null;
		}
		return result;
	}
	/**
	 * Every case returns false, including unknown indices, since none of the arguments is
	 * decorated.
	 */
	public boolean isChildDecorable(final int index) {
		boolean result;
		switch (index) {
			case i_prodName:
				result = false;
				break;
			case i_vt:
				result = false;
				break;
			case i_attrNames:
				result = false;
				break;
			case i_prodGraphs:
				result = false;
				break;
			case i_flowEnv:
				result = false;
				break;
			case i_realEnv:
				result = false;
				break;
			default:
				result = false;
		}
		return result;
	}
	/**
	 * Returns the forced value and caches it, unlike `getChildLazy`, which hands back the stored
	 * field without forcing it.
	 */
	public Object getChild(final int index) {
		Object result;
		switch (index) {
			case i_prodName:
				result = this.getChild_prodName();
				break;
			case i_vt:
				result = this.getChild_vt();
				break;
			case i_attrNames:
				result = this.getChild_attrNames();
				break;
			case i_prodGraphs:
				result = this.getChild_prodGraphs();
				break;
			case i_flowEnv:
				result = this.getChild_flowEnv();
				break;
			case i_realEnv:
				result = this.getChild_realEnv();
				break;
			default:
				result = null;
		}
		return result;
	}
	public Object getChildLazy(final int index) {
		Object result;
		switch (index) {
			case i_prodName:
				result = this.child_prodName;
				break;
			case i_vt:
				result = this.child_vt;
				break;
			case i_attrNames:
				result = this.child_attrNames;
				break;
			case i_prodGraphs:
				result = this.child_prodGraphs;
				break;
			case i_flowEnv:
				result = this.child_flowEnv;
				break;
			case i_realEnv:
				result = this.child_realEnv;
				break;
			default:
				result = null;
		}
		return result;
	}
	/**
	 * All indices, known or not, fall through to the default, so no child has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) {
		Lazy result;
		switch (index) {
			case i_prodName:
			case i_vt:
			case i_attrNames:
			case i_prodGraphs:
			case i_flowEnv:
			case i_realEnv:
			default:
				result = null;
		}
		return result;
	}
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * Looks up the shared static table by local index; an index at or beyond `num_local_attrs`
	 * throws `ArrayIndexOutOfBoundsException`.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PdecSitesMissingInhEqs.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PdecSitesMissingInhEqs.childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PdecSitesMissingInhEqs.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return PdecSitesMissingInhEqs.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PdecSitesMissingInhEqs.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PdecSitesMissingInhEqs.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PdecSitesMissingInhEqs.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:env:decSitesMissingInhEqs";
	}
	/**
	 * Decorates a new node from the arguments and returns a `ConsCell` list of pairs. Any failure
	 * during evaluation, including a failed cast or an error raised inside, is rethrown wrapped
	 * with the function's name.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_attrNames, final Object c_prodGraphs, final Object c_flowEnv, final Object c_realEnv) {
		try {
			// The decorated node is the `context` whose local map attribute both the key list and
			// each lookup read.
			final DecoratedNode context = new PdecSitesMissingInhEqs(c_prodName, c_vt, c_attrNames, c_prodGraphs, c_flowEnv, c_realEnv).decorate(originCtx);
			// `flatMap` uses the list `Monoid` to concatenate the zero- or one-element lists
			// produced per key into a single result list.
			return (ConsCell) Util.uncheckedCast(PflatMap.invoke(originCtx,
					new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
					new NodeFactory<ConsCell>() {
						// Per-key function: `args[0]` is the current DecSiteTree key from the key
						// list.
						public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									// the decoration sites still missing equations for this tree
									final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return Plookup.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return Util.demandIndex(args, 0);
												}
											}), context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_454_8_resolved__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs));
										}
									});
									return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											// Reached only when the lookup list is non-empty;
											// despite its name, it yields the one-element list for
											// the key rather than an error.
											final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															// This thunk is built but never evaluated, so it has
															// no effect on the result.
															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return (ConsCell) Util.uncheckedCast(
																			Perror.invoke(originCtx, new common.StringCatter(
																					"Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:457:4\n")));
																}
															});
															return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	final common.Thunk<ConsCell> missing = new Thunk<ConsCell>(
																			new Thunk.Evaluable<ConsCell>() {
																				public final ConsCell eval() {
																					return (ConsCell) matchExpr.eval();
																				}
																			});
																	// Pairs the key with its looked-up list, both still
																	// lazy, and wraps the pair in a single-element list
																	// for `flatMap` to append. For example, a lookup of
																	// ["a","b"] for key t1 gives [pair(t1, ["a","b"])].
																	return new ConsCell(new Ppair(false,
																			new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return Util.demandIndex(args, 0);
																				}
																			}), missing), ConsCell.nil);
																}
															}).eval();
														}
													}).eval();
												}
											});
											return new PatternLazy<ConsCell, ConsCell>() {
												@Override
												public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
													ConsCell scrutinee = scrutineeIter;
													ConsCell result;
													// An empty lookup contributes nothing, so keys whose
													// list is empty never appear in the result. For
													// example, with keys t1 and t2 where only t1 has
													// entries, the output holds just t1's pair.
													if (scrutinee.nil()) {
														result = ConsCell.nil;
													} else  // handles fail
													{
														result = (ConsCell) matchFail.eval();
													}
													return result;
												}
											}.eval(context, (ConsCell) matchExpr.eval());
										}
									}).eval();
								}
							}).eval();
						}

						// Describes the lambda as a one-argument function from DecSiteTree to a
						// list of (DecSiteTree, [String]) pairs, matching what each call returns.
						public final TypeRep getType() {
							return new AppTypeRep(
									new AppTypeRep(
											new FunctionTypeRep(1, new String[0]),
											new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),
									new AppTypeRep(
											new BaseTypeRep("[]"),
											new AppTypeRep(
													new AppTypeRep(
															new BaseTypeRep("silver:core:Pair"),
															new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),
													new AppTypeRep(
															new BaseTypeRep("[]"),
															new BaseTypeRep("String")))));
						}

						public final String toString() {
							return "lambda at silver:compiler:definition:flow:env:DecSites.sv:456:17";
						}
					},
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						// The list `flatMap` walks: every key of the local map except `alwaysDec`,
						// compared through the DecSiteTree `Eq` instance, so that site is never
						// reported.
						public final Object eval() {
							return Premove.invoke(originCtx,
									new Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree(),
									PalwaysDec.singleton,
									new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return Pkeys.invoke(originCtx, context.localAsIsLazy(
													Init.silver_compiler_definition_flow_env_DecSites_sv_454_8_resolved__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs));
										}
									}));
						}
					})));
		} catch (Throwable t) {
			// Wraps the original throwable as the cause, so the failure point inside the lazy
			// chain is kept in the trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:decSitesMissingInhEqs", t);
		}
	}
	/**
	 * Shared factory instance, letting callers apply the function through the generic
	 * `NodeFactory` interface.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
			super();
		}
		/**
		 * Reads exactly six positional children in parameter order and ignores named arguments; an
		 * array shorter than six throws `ArrayIndexOutOfBoundsException`.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdecSitesMissingInhEqs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		/**
		 * Curried type of six arguments (String, VertexType, [String], Map String ProductionGraph,
		 * FlowEnv, Env) returning a list of (DecSiteTree, [String]) pairs, the same element type
		 * as the per-key lambda.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new AppTypeRep(
													new AppTypeRep(
															new AppTypeRep(
																	new FunctionTypeRep(6, new String[0]), 
																	new BaseTypeRep("String")), 
															new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
													new AppTypeRep(
															new BaseTypeRep("[]"), 
															new BaseTypeRep("String"))), 
											new AppTypeRep(
													new AppTypeRep(
															new BaseTypeRep("silver:util:treemap:Map"), 
															new BaseTypeRep("String")), 
													new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), 
									new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), 
							new BaseTypeRep("silver:compiler:definition:env:Env")), 
					new AppTypeRep(
							new BaseTypeRep("[]"), 
							new AppTypeRep(
									new AppTypeRep(
											new BaseTypeRep("silver:core:Pair"), 
											new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), 
									new AppTypeRep(
											new BaseTypeRep("[]"), 
											new BaseTypeRep("String")))));
		}
		/**
		 * Gives the fully qualified function name, the same string `getName` returns and that the
		 * error wrapper uses.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:env:decSitesMissingInhEqs";
		}
	}
}
