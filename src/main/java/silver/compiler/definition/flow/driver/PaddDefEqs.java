/*
 * Builds a lazy list of flow-edge pairs for a list of synthesized-attribute names. For each name,
 * it contributes the flowEdges of the first FlowDef that PlookupDef returns for the nonterminal.
 * It does this only when PlookupSyn returns an empty list for the production and that name. The
 * function recurses on the tail and joins each head's contribution to the rest with the List
 * semigroup append. For example, with syns [a, b], where the production has an entry for a and the
 * nonterminal has defs for b, the result is [] appended to (edges of b's first def appended to
 * []).
 */
package silver.compiler.definition.flow.driver;

import common.NodeFactory;
import common.OriginContext;

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.env.PlookupDef;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PaddDefEqs {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_nt, final Object c_syns, final Object c_flowEnv) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
		// An empty syns list ends the recursion with nil, so the head and tail are never taken
		// from an empty list.
		return (Pnull.invoke(originCtx, c_syns).booleanValue()) ? (common.ConsCell.nil) : ((common.ConsCell)
			common.Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(originCtx, new Object[] {
				
			new common.Thunk<Object>(new common.Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Both append arguments are thunks, so neither the head's edges nor the
					// recursive call is computed until append demands it.
					return (Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// The lookup key is the production together with the current head
							// name. A non-empty result means this name contributes no edges.
							return PlookupSyn.invoke(originCtx, c_prod, new common.Thunk<Object>(new common.Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return common.Util.uncheckedCast(Phead.invoke(originCtx, c_syns));
								}
							}), c_flowEnv);
						}
					})).booleanValue()) ? (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable() {
		@Override
		public final common.ConsCell eval() {
		// The defs lookup is keyed by the nonterminal, not the production. It runs only on the
		// branch where the production lookup came back empty.
		common.Thunk<common.ConsCell> defs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable() {
		@Override
		public final common.ConsCell eval() {
			return PlookupDef.invoke(originCtx, c_nt, new common.Thunk<Object>(new common.Thunk.Evaluable() {
			@Override
				public final Object eval() {
				return common.Util.uncheckedCast(Phead.invoke(originCtx, c_syns));
				}
		}), c_flowEnv);
		}
		});
		// Only the first def's flowEdges are used. If no defs exist, this name contributes nil.
		return (Pnull.invoke(originCtx, defs).booleanValue()) ? (common.ConsCell.nil) : ((common.ConsCell)
			common.Util.<NFlowDef>uncheckedCast(Phead.invoke(originCtx, defs))
			.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef));
		}
		})).eval() : (common.ConsCell.nil);
				}
			}), 
				
			new common.Thunk<Object>(new common.Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// This recurses with the tail as a fresh thunk. Each level peels off one name,
					// so the depth equals the length of syns.
					return PaddDefEqs.invoke(originCtx, c_prod, c_nt, new common.Thunk<Object>(new common.Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return Ptail.invoke(originCtx, c_syns);
						}
					}), c_flowEnv);
				}
			})
			}, null));
		} catch (Throwable t) {
			// Any failure during evaluation, including one from a nested recursive level, is
			// wrapped with this function's name. A deep failure therefore carries one wrapper per
			// level.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:definition:flow:driver:addDefEqs", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are positional: production, nonterminal, syn name list, then flow
			// environment, matching invoke's parameter order.
			return PaddDefEqs.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// This describes a function of four arguments, String, String, a list of String and
			// FlowEnv, that returns a list of FlowVertex pairs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4,new String[] {
				}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:addDefEqs";
		}
	}
}
