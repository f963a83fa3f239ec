/*
 * Returns true for a flow vertex that is a PlhsInhVertex or PlhsSynVertex. For a PrhsEqVertex,
 * PrhsInhVertex or PrhsSynVertex, it returns true only when the vertex's sigName appears in the
 * given String list. The vertex is forced once and tested against these five classes in turn
 * inside PatternLazy. The first instanceof that holds decides the answer, and any other vertex
 * reaches the shared matchFail, which gives false.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsSynVertex;

public final class PisSigVertex {
	/**
	 * c_rhsNames is a list of Strings, searched with silver.core.Pcontains and the Eq String
	 * instance, not the treeset used by isLhsInhSet. If the list is empty, all three sigName cases
	 * give false.
	 */
	public final static Boolean invoke(final OriginContext originCtx, final Object c_rhsNames, final Object c_v) {
		final DecoratedNode context = (DecoratedNode)TopNode.singleton;
		final Boolean returnval;
		try {
			returnval = (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// matchExpr forces c_v once and casts it to NFlowVertex. If the cast fails, the catch
			// below rethrows the error under this function's name.
			final Thunk<NFlowVertex> matchExpr = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() { public final NFlowVertex eval() {
			return (NFlowVertex)Util.demand(c_v);
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// This is the shared fallback. The error thunk inside is built but never evaluated, so
			// matchFail returns false without raising anything.
			final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return ((Boolean)(Object)(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowGraph.sv:38:2\n"))));
			}});
			return new Boolean(false);
			}}).eval();
			}});
			// The classes are tested in source order, and the first instanceof that holds returns
			// at once.
			return (Boolean)new common.PatternLazy<NFlowVertex, Boolean>() {
			public final Boolean eval(final DecoratedNode context, final NFlowVertex matchResult_iter) {
			final NFlowVertex matchResult_node = matchResult_iter;
			// Both PlhsInhVertex and PlhsSynVertex return true whatever rhsNames holds, and
			// attrName is never demanded for them.
			if (matchResult_node instanceof PlhsInhVertex) {
				final Thunk<common.StringCatter> matchResult_attrName;
				matchResult_attrName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PlhsInhVertex)matchResult_node).getChild_attrName();
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail.eval());
				}});
				return new Boolean(true);
				}}).eval();
			}
			if (matchResult_node instanceof PlhsSynVertex) {
				final Thunk<common.StringCatter> matchResult_attrName;
				matchResult_attrName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PlhsSynVertex)matchResult_node).getChild_attrName();
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail.eval());
				}});
				return new Boolean(true);
				}}).eval();
			}
			// In the three sigName cases, only sigName is compared with rhsNames; attrName plays
			// no part in the answer.
			if (matchResult_node instanceof PrhsEqVertex) {
				final Thunk<common.StringCatter> matchResult_sigName;
				matchResult_sigName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PrhsEqVertex)matchResult_node).getChild_sigName();
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail.eval());
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				final Thunk<common.StringCatter> sigName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((common.StringCatter)(matchResult_sigName.eval()));
				}});
				// For example, with rhsNames ["e", "t"], a PrhsEqVertex with sigName "t" gives
				// true, and one with sigName "x" gives false.
				return ((Boolean)(Object)silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), sigName, c_rhsNames));
				}}).eval();
				}}).eval();
			}
			if (matchResult_node instanceof PrhsInhVertex) {
				final Thunk<common.StringCatter> matchResult_sigName;
				final Thunk<common.StringCatter> matchResult_attrName;
				matchResult_sigName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PrhsInhVertex)matchResult_node).getChild_sigName();
				}});
				matchResult_attrName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PrhsInhVertex)matchResult_node).getChild_attrName();
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// matchFail2 only defers to the shared matchFail, so this nested match ends in the
				// same false fallback.
				final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail.eval());
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail2.eval());
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				final Thunk<common.StringCatter> sigName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((common.StringCatter)(matchResult_sigName.eval()));
				}});
				// For example, a PrhsInhVertex with sigName "e" and attrName "env" gives true
				// against ["e"] and false against an empty list.
				return ((Boolean)(Object)silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), sigName, c_rhsNames));
				}}).eval();
				}}).eval();
				}}).eval();
			}
			if (matchResult_node instanceof PrhsSynVertex) {
				final Thunk<common.StringCatter> matchResult_sigName;
				final Thunk<common.StringCatter> matchResult_attrName;
				matchResult_sigName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PrhsSynVertex)matchResult_node).getChild_sigName();
				}});
				matchResult_attrName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((PrhsSynVertex)matchResult_node).getChild_attrName();
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				// matchFail3 likewise defers to matchFail.
				final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail.eval());
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)(matchFail3.eval());
				}});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				final Thunk<common.StringCatter> sigName = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
				return ((common.StringCatter)(matchResult_sigName.eval()));
				}});
				// This is the same sigName test as the other cases. For example, a PrhsSynVertex
				// with sigName "t" against ["e", "t"] gives true.
				return ((Boolean)(Object)silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), sigName, c_rhsNames));
				}}).eval();
				}}).eval();
				}}).eval();
			}
			// A vertex of any class other than the five tested above lands here and yields false.
			return (Boolean)(matchFail.eval());
			}}.eval(context, ((NFlowVertex)(matchExpr.eval())));
			}}).eval();
			}}).eval();
		} catch (final Throwable t) {
			// Failures from forcing the vertex, reading sigName or searching the list are rethrown
			// wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:isSigVertex", t);
		}
		return returnval;
	}
	public final static NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_is) {
			// The children order is rhsNames, then the vertex. This is the reverse of
			// isLhsInhSet's factory.
			return PisSigVertex.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:driver:isSigVertex";
		}
	}
}
