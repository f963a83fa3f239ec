/*
 * Builds the message list for one attribute and production pair. invoke wraps its four arguments
 * in a decorated PraiseMissingProds node and passes the production, attribute and flow environment
 * to PlookupSyn. It then pattern-matches the resulting list: an empty list yields a one-element
 * list holding what PmwdaWrnAmbientOrigin returns for the config and a text naming the attribute
 * and production, while a non-empty list yields the empty list. The child getters, index switches
 * and static local tables give the runtime its view of the node's children and locals. Factory
 * lets the function be called as a value with positional arguments.
 */
package silver.compiler.analysis.warnings.flow;

public final class PraiseMissingProds extends common.FunctionNode {
	public static final int i_config = 0;
	public static final int i_attr = 1;
	public static final int i_prod = 2;
	public static final int i_e = 3;
	/**
	 * Local attribute count taken from Init. It sizes every local table below, so a local index
	 * must lie in 0..num_local_attrs-1 or the table lookups throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = silver.compiler.analysis.warnings.flow.Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One slot per child, indexed by the i_ constants. getChildInheritedAttributes reads it
	 * without a bounds check, so its length must stay equal to getNumberOfChildren.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
	 * getter replaces it with the forced value.
	 */
	private Object child_config;
	private Object child_attr;
	private Object child_prod;
	private Object child_e;
	public PraiseMissingProds(final Object child_config, final Object child_attr, final Object child_prod, final Object child_e) {
		super();
		this.child_config = child_config;
		this.child_attr = child_attr;
		this.child_prod = child_prod;
		this.child_e = child_e;
	}
	
	public final common.DecoratedNode getChild_config() {
		// demand forces the stored value, and writing it back means later calls and getChildLazy
		// see the forced value instead of forcing again. The cast throws ClassCastException if the
		// argument is not a DecoratedNode; the other getters follow the same pattern.
		final common.DecoratedNode val = (common.DecoratedNode) common.Util.demand(child_config);
		child_config = val;
		return val; 
	}
	public final common.StringCatter getChild_attr() {
		final common.StringCatter val = (common.StringCatter) common.Util.demand(child_attr);
		child_attr = val;
		return val; 
	}
	public final common.StringCatter getChild_prod() {
		final common.StringCatter val = (common.StringCatter) common.Util.demand(child_prod);
		child_prod = val;
		return val; 
	}
	public final silver.compiler.definition.flow.env.NFlowEnv getChild_e() {
		final silver.compiler.definition.flow.env.NFlowEnv val = (silver.compiler.definition.flow.env.NFlowEnv) common.Util.demand(child_e);
		child_e = val;
		return val; 
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "config";
			case 1: return "attr";
			case 2: return "prod";
			case 3: return "e";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_config();
			case 1: return this.getChild_attr();
			case 2: return this.getChild_prod();
			case 3: return this.getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_config;
			case 1: return child_attr;
			case 2: return child_prod;
			case 3: return child_e;
			default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:analysis:warnings:flow:raiseMissingProds";
	}
	
	// Yields a warning when no synthesized equation for the attribute is found on the production
	public static common.ConsCell invoke(final common.OriginContext _origin_ctx, final Object child_config, final Object child_attr, final Object child_prod, final Object child_e) {
		try {
			// Decorating yields context, through which the body reads its arguments lazily by the
			// i_ constants.
			final common.DecoratedNode context = new PraiseMissingProds(child_config, child_attr, child_prod, child_e).decorate(_origin_ctx);
			// Each wrapping Thunk is evaluated at once with eval(), so the full result is computed
			// before invoke returns; the nesting only scopes the match variables and fallback
			// handlers.
			return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
				final common.Thunk<common.ConsCell> matchExpr__UID_9 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					// PlookupSyn takes production, attribute, environment, which is not the order
					// invoke receives them in.
					return silver.compiler.definition.flow.env.PlookupSyn.invoke(_origin_ctx, context.childAsIsLazy(i_prod), context.childAsIsLazy(i_attr), context.childAsIsLazy(i_e));
				}});
				return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					// Fallback for a scrutinee neither branch returns for; evaluating it calls
					// Perror with the quoted match-site text.
					final common.Thunk<common.ConsCell> _match_failure_handler_up_far__UID_10 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(_origin_ctx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:MissingSynEq.sv:71:9\n")));
					}});
					return new common.PatternLazy<common.ConsCell, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutinee) {
						// Non-empty lookup result: at least one flow definition came back, and
						// this branch finishes by returning the empty list, so no message is
						// produced.
						if (!scrutinee.nil()) {
							// head and tail are bound but never used
							common.Thunk<silver.compiler.definition.flow.ast.NFlowDef> h = new common.Thunk<silver.compiler.definition.flow.ast.NFlowDef>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() { public final silver.compiler.definition.flow.ast.NFlowDef eval() {
								return (silver.compiler.definition.flow.ast.NFlowDef) scrutinee.head();
							}});
							common.Thunk<common.ConsCell> t = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								return scrutinee.tail();
							}});
							return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> _match_failure_handler_up_far__UID_11 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									return (common.ConsCell) _match_failure_handler_up_far__UID_10.eval();
								}});
								return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) _match_failure_handler_up_far__UID_11.eval();
									}});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}
						// Empty lookup result: the answer is a one-element list whose element is
						// built lazily.
						if (scrutinee.nil()) {
							return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								return silver.compiler.analysis.warnings.flow.PmwdaWrnAmbientOrigin.invoke(_origin_ctx, context.childAsIsLazy(i_config), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									// The text is appended right-nested with the String semigroup.
									// The attribute part comes from the shortName local, not the
									// attr child. For shortName "x" and prod "p" it reads
									// "attribute x missing equation for production p".
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(_origin_ctx, new Object[]{ new common.StringCatter("attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(_origin_ctx, new Object[]{ context.localAsIsLazy(silver.compiler.analysis.warnings.flow.Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_69_8_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(_origin_ctx, new Object[]{ new common.StringCatter(" missing equation for production "), context.childAsIsLazy(i_prod) }, null);
										}}) }, null);
									}}) }, null);
								}}));
							}}), common.ConsCell.nil);
						}
						return (common.ConsCell) _match_failure_handler_up_far__UID_10.eval();
					}}.eval(context, (common.ConsCell) matchExpr__UID_9.eval());
				}}).eval();
			}}).eval();
		} catch (final Throwable t) {
			// Any Throwable from decoration or evaluation is rethrown wrapped with this function's
			// name, so the trace shows which function failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:raiseMissingProds", t);
		}
	}
	/**
	 * Shared factory instance for calling the function as a value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext _origin_context, final Object[] _ca, final Object[] _na) {
			// Positional arguments map in declaration order: config, attr, prod, e. _na is not
			// read.
			return PraiseMissingProds.invoke(_origin_context, _ca[0], _ca[1], _ca[2], _ca[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
// Curried type: FunctionTypeRep(4) applied in turn to Decorated CmdArgs, String, String and
// FlowEnv, then to the result type, a list of Message.
return
new common.AppTypeRep(
new common.AppTypeRep(
new common.AppTypeRep(
new common.AppTypeRep(
new common.AppTypeRep(
new common.FunctionTypeRep(4, new String[]{}),
new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))),
new common.BaseTypeRep("String")),
new common.BaseTypeRep("String")),
new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
new common.AppTypeRep(
new common.BaseTypeRep("[]"),
new common.BaseTypeRep("silver:langutil:Message")));
}
		@Override
		public final String toString() { return "silver:compiler:analysis:warnings:flow:raiseMissingProds"; }
	}
}
