/*
 * Produces a list of at most one warning saying a production has no synthesized equation for an
 * attribute. `invoke` wraps its five arguments in a node and decorates it. It then reads two
 * boolean locals, `lacks_default_equation` and `missing_explicit_equation`, which are computed
 * from the arguments. The warning text is built only when both are true and joins the local
 * `shortName` with the attr argument.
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Semigroup_String;

/**
 * Function node for `raiseMissingAttrs`; the `i_` constants fix the child order config, prod, nt,
 * attr, e used by every switch below.
 */
public final class PraiseMissingAttrs extends FunctionNode {
	public static final int i_config = 0;
	public static final int i_prod = 1;
	public static final int i_nt = 2;
	public static final int i_attr = 3;
	public static final int i_e = 4;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for five children, the same count as `getNumberOfChildren` and
	 * `childInhContextTypeVars`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_config;
	private Object child_prod;
	private Object child_nt;
	private Object child_attr;
	private Object child_e;
	/**
	 * Arguments may be thunks; each getter forces its field with `Util.demand` and stores the
	 * result back, so it is evaluated once.
	 */
	public PraiseMissingAttrs(final Object c_config, final Object c_prod, final Object c_nt, final Object c_attr, final Object c_e) {
		super();
		child_config = c_config;
		child_prod = c_prod;
		child_nt = c_nt;
		child_attr = c_attr;
		child_e = c_e;
	}
	public final DecoratedNode getChild_config() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_config);
		child_config = result;
		return result;
	}
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter)Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final StringCatter getChild_nt() {
		final StringCatter result = (StringCatter)Util.demand(child_nt);
		child_nt = result;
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
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "config";
		case 1: return "prod";
		case 2: return "nt";
		case 3: return "attr";
		case 4: return "e";
		default: return null;
		}
	}
	/**
	 * Returns false for every index, so none of the five children is decorated.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}
	/**
	 * Forces the child through its getter; `getChildLazy` instead returns the field as stored.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_config();
		case 1: return getChild_prod();
		case 2: return getChild_nt();
		case 3: return getChild_attr();
		case 4: return getChild_e();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_config;
		case 1: return child_prod;
		case 2: return child_nt;
		case 3: return child_attr;
		case 4: return child_e;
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
		return 5;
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
		return "silver:compiler:analysis:warnings:flow:raiseMissingAttrs";
	}
	/**
	 * Returns an empty list unless both locals are true.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_config, final Object c_prod, final Object c_nt, final Object c_attr, final Object c_e) {
		try {
		// Decoration is needed before `localAsIs` can compute the locals from the children.
		final DecoratedNode context = new PraiseMissingAttrs(c_config, c_prod, c_nt, c_attr, c_e).decorate(originCtx);
		// `&&` short-circuits, so `missing_explicit_equation` is never demanded when
		// `lacks_default_equation` is false.
		return ((Boolean)context.localAsIs(Init .silver_compiler_analysis_warnings_flow_MissingSynEq_sv_117_8_lacks_default_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs))
			.booleanValue() &&
			((Boolean)context.localAsIs(Init .silver_compiler_analysis_warnings_flow_MissingSynEq_sv_119_8_missing_explicit_equation__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs))
			.booleanValue()
			? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The text is wrapped with the config child (index 0) to form the warning
					// message.
					return PmwdaWrnAmbientOrigin.invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Three String appends nest to the right: "production " + (shortName +
							// (" lacks synthesized equation for " + attr)). For example, shortName
							// `foo` and attr `bar` give "production foo lacks synthesized equation
							// for bar".
							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
								new Object[] {
									new StringCatter("production ")
										, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
													new Object[] {
														context.localAsIsLazy(Init .
														silver_compiler_analysis_warnings_flow_MissingSynEq_sv_115_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingAttrs)
															, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
																		new Object[] {
																			new StringCatter(" lacks synthesized equation for ")
																				, context.childAsIsLazy(3)}, null);
																}
															})}, null);
											}
										})}, null);
						}
					}));
				}
			}), ConsCell.nil)
			: ConsCell.nil;
		} catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:raiseMissingAttrs", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		/**
		 * Passes `children` by position, in constructor order; named arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PraiseMissingAttrs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// Describes the type as a five-argument function (decorated CmdArgs, three Strings,
			// FlowEnv) returning a list of Message.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0])
							, new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"))
					, new AppTypeRep(new BaseTypeRep("[]")
						, new BaseTypeRep("silver:langutil:Message")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:raiseMissingAttrs";
		}
	}
}
