/*
 * Produces a list of at most one warning for when forwarding supplies an implicit copy equation
 * for a synthesized attribute and that equation would go past the attribute's flow type. `invoke`
 * wraps its seven arguments in a node and decorates it, so the local attribute `diff` can be
 * computed from them. It then looks up explicit equations for the production and attribute in the
 * flow environment. The warning is built only when that lookup is empty and `diff` is not. The
 * child getters force lazily supplied arguments and keep the forced value.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pnull;

/**
 * Function node for `raiseImplicitFwdEqFlowTypes`, with seven children in the fixed order that the
 * `i_` constants and the switch methods below share.
 */
public final class PraiseImplicitFwdEqFlowTypes extends FunctionNode {
	public static final int i_config = 0;
	public static final int i_lhsNt = 1;
	public static final int i_prod = 2;
	public static final int i_attr = 3;
	public static final int i_e = 4;
	public static final int i_myGraph = 5;
	public static final int i_myFlow = 6;
	/**
	 * Every per-local array below is sized by this count and indexed by local attribute number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1, matching the seven children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_config;
	private Object child_lhsNt;
	private Object child_prod;
	private Object child_attr;
	private Object child_e;
	private Object child_myGraph;
	private Object child_myFlow;
	/**
	 * Arguments may arrive as unevaluated thunks; they are stored as given and only forced when a
	 * getter asks for them.
	 */
	public PraiseImplicitFwdEqFlowTypes(final Object c_config, final Object c_lhsNt, final Object c_prod, final Object c_attr, final Object c_e, final Object c_myGraph, final Object c_myFlow) {
		super();
		child_config = c_config;
		child_lhsNt = c_lhsNt;
		child_prod = c_prod;
		child_attr = c_attr;
		child_e = c_e;
		child_myGraph = c_myGraph;
		child_myFlow = c_myFlow;
	}
	public final DecoratedNode getChild_config() {
		// `Util.demand` forces a thunk, and the result is written back to the field so later calls
		// return it without forcing again. The other getters follow the same pattern.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_config);
		child_config = result;
		return result;
	}
	public final StringCatter getChild_lhsNt() {
		final StringCatter result = (StringCatter)Util.demand(child_lhsNt);
		child_lhsNt = result;
		return result;
	}
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter)Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final StringCatter getChild_attr() {
		final StringCatter result = (StringCatter)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final NFlowEnv getChild_e() {
		final NFlowEnv result = (NFlowEnv)Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final NProductionGraph getChild_myGraph() {
		final NProductionGraph result = (NProductionGraph)Util.demand(child_myGraph);
		child_myGraph = result;
		return result;
	}
	public final TreeMap<Object, ConsCell> getChild_myFlow() {
		final TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>)Util.demand(child_myFlow);
		child_myFlow = result;
		return result;
	}
	/**
	 * Indices 0 to 6 map to the child names; any other index gives null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "config";
		case 1: return "lhsNt";
		case 2: return "prod";
		case 3: return "attr";
		case 4: return "e";
		case 5: return "myGraph";
		case 6: return "myFlow";
		default: return null;
		}
	}
	/**
	 * Every index, in range or not, yields false, so no child is decorated by this node.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		case 6: return false;
		default: return false;
		}
	}
	/**
	 * Unlike `getChildLazy`, this forces the child through its typed getter before returning it.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_config();
		case 1: return getChild_lhsNt();
		case 2: return getChild_prod();
		case 3: return getChild_attr();
		case 4: return getChild_e();
		case 5: return getChild_myGraph();
		case 6: return getChild_myFlow();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_config;
		case 1: return child_lhsNt;
		case 2: return child_prod;
		case 3: return child_attr;
		case 4: return child_e;
		case 5: return child_myGraph;
		case 6: return child_myFlow;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		// Must stay equal to the number of child fields and to the sizes of
		// `childInheritedAttributes` and `childInhContextTypeVars`.
		return 7;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes";
	}
	/**
	 * Result is a list of messages: empty when nothing is wrong, otherwise a single warning.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_config, final Object c_lhsNt, final Object c_prod, final Object c_attr, final Object c_e, final Object c_myGraph, final Object c_myFlow) {
		try {
		// Decorating first is what lets `context` answer `childAsIs` and `localAsIs` for the
		// locals used below.
		final DecoratedNode context = new PraiseImplicitFwdEqFlowTypes(c_config, c_lhsNt, c_prod, c_attr, c_e, c_myGraph, c_myFlow).decorate(originCtx);
		return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// Looks up synthesized equations using children 2, 3 and 4, which are
						// prod, attr and the flow environment, in that order.
						return PlookupSyn.invoke(originCtx, context.childAsIsLazy(2), context.childAsIsLazy(3), context.childAsIsLazy(4));
					}
				});
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// Built lazily so the error is raised only if evaluation reaches it; the
						// message names the pattern location it stands for.
						final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:FlowTypeCopyEquation.sv:52:9\n")));
							}
						});
						// A non-empty lookup means an explicit equation exists, so no warning is raised
						return new PatternLazy<ConsCell, ConsCell>() {
							// The scrutinee is the lookup result, forced once by
							// `matchExpr.eval()` at the call below.
							public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
								final ConsCell scrutinee = scrutineeIter;
								// For a non-empty list, `eq` and `tl` bind head and tail lazily,
								// and the nested thunks finish by returning the empty list.
								if(!scrutineeIter.nil()) {
									final Thunk<NFlowDef> eq = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
										public final NFlowDef eval() {
											return (NFlowDef)scrutinee.head();
										}
									});
									final Thunk<ConsCell> tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return scrutinee.tail();
										}
									});
									return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											// Each nested failure thunk only delegates outward, so
											// any failure ends in `matchFail1`.
											final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)matchFail1.eval();
												}
											});
											return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return (ConsCell)matchFail2.eval();
														}
													});
													return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final Thunk<NFlowDef> matchExpr2 = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
																public final NFlowDef eval() {
																	return (NFlowDef)eq.eval();
																}
															});
															return ConsCell.nil;
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}
								// Empty lookup: the warning depends only on whether the local
								// `diff` list is empty.
								if(scrutinee.nil()) {
									// `Pnull` tests whether `diff` is empty; if so, the implicit
									// equation stays within the flow type and no message is
									// produced.
									return Pnull.invoke(originCtx,
										context.localAsIsLazy(Init .silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_50_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes))
										.booleanValue()
										? ConsCell.nil
										: new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The message is wrapped with the config child
												// (index 0) to make a warning.
												return PmwdaWrnAmbientOrigin.invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Example: prod `p`, attr `a`, `diff` `["x","y"]`
														// gives "In production p, the implicit copy equation
														// for a (due to forwarding) would exceed the
														// attribute's flow type with dependencies on x, y".
														return new StringCatter(
															new StringCatter("In production ")
																, new StringCatter(
																	(StringCatter)context.childAsIs(2)
																	, new StringCatter(
																		new StringCatter(", the implicit copy equation for ")
																			, new StringCatter(
																				(StringCatter)context.childAsIs(3)
																				, new StringCatter(
																					new StringCatter(" (due to forwarding) would exceed the attribute's flow type with dependencies on ")
																						, Pimplode.invoke(originCtx, 
																							new StringCatter(", "), context.localAsIsLazy(
																								Init .
																								silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_50_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes)))))));
													}
												}));
											}
										}), ConsCell.nil);
								}
								return (ConsCell)matchFail1.eval();
							}
						}.eval(context, (ConsCell)matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
		} catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes", t);
		}
	}
	/**
	 * Shared factory that lets the function be called with an array of arguments.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		/**
		 * Children are passed by position, 0 to 6 in constructor order; `namedNotApplicable` is
		 * not read.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PraiseImplicitFwdEqFlowTypes.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final AppTypeRep getType() {
			// Describes the type as a seven-argument function: decorated CmdArgs, three Strings,
			// FlowEnv, ProductionGraph, and a Map from String to Graph of String, returning a list
			// of Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0])
								, new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"))
						, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))
					, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String"))
						, new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph")
							, new BaseTypeRep("String"))))
						, new AppTypeRep(new BaseTypeRep("[]")
							, new BaseTypeRep("silver:langutil:Message")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes";
		}
	}
}
