/*
 * Turns a flow vertex written against a production's signature into the vertex it stands for at a
 * given production and parent type. The caller passes a production name, the parent's VertexType
 * and the vertex, and the vertex's concrete class is tested in turn. Every step is wrapped in a
 * Thunk that is evaluated at once, so a concrete NFlowVertex comes back. Child names such as
 * attrName and sigName are read through thunks of their own and are only forced when the new
 * vertex's children are demanded. A vertex of any kind not tested falls through to a Perror call
 * whose message carries the vertex's dotName.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PforwardParentEqVertex;
import silver.compiler.definition.flow.ast.PforwardParentInhVertex;
import silver.compiler.definition.flow.ast.PforwardParentSynVertex;
import silver.compiler.definition.flow.ast.PlhsEqVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsOuterEqVertex;
import silver.compiler.definition.flow.ast.PrhsSynVertex;
import silver.compiler.definition.flow.ast.PsubtermEqVertex;
import silver.compiler.definition.flow.ast.PsubtermInhVertex;
import silver.compiler.definition.flow.ast.PsubtermOuterEqVertex;
import silver.compiler.definition.flow.ast.PsubtermSynVertex;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Holds only static members: invoke does the rewrite, and factory exposes it through the generic
 * NodeFactory calling convention.
 */
public final class PfromSigVertex {
// Rewrites a signature vertex: forward-parent vertices become lhs vertices, lhs vertices are built through parentType,
// and rhs vertices become subterm vertices of prodName.
public static NFlowVertex invoke(final OriginContext originCtx, final Object prodName, final Object parentType, final Object vertex) {
	// A function has no decorated node of its own, so the top-level singleton serves as the
	// context handed to PatternLazy.eval. The try covers the whole evaluation, so any Throwable
	// raised while matching or building is rethrown as a TraceException that names this function.
	DecoratedNode context = TopNode.singleton; try {
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	// The vertex argument may arrive as a thunk; Util.demand forces it to a real node before the
	// instanceof tests, which would otherwise see the wrapper and never match.
	Thunk<NFlowVertex> matchExpr = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
			return (NFlowVertex) Util.demand(vertex);
		}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	// Fallback shared by every branch and by the final fall-through. It builds a message by
	// appending the vertex's dotName to a fixed prefix with the String semigroup, then passes that
	// message to Perror.
	Thunk<NFlowVertex> matchFail = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:StitchPoint.sv:107:2\n")));
}
	});
	// The message is itself a thunk, so dotName is only computed if Perror demands the text.
	return (NFlowVertex)Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object [] {new StringCatter("Unexpected non-signature vertex in tileEdges: "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
	return ((NFlowVertex) Util.demand(vertex)).synthesized(Init.silver_compiler_definition_flow_driver_dotName__ON__silver_compiler_definition_flow_ast_FlowVertex);
}
	})}, null);
}
	})));
}
	}).eval();
}
	});
	// Cases are tried in order, and the first class that matches returns. For example, a
	// PrhsInhVertex with sigName "e" and attrName "env" becomes PsubtermInhVertex(false,
	// parentType, prodName, "e", "env").
	return new PatternLazy<NFlowVertex, NFlowVertex>() {
		public final NFlowVertex eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			NFlowVertex scrutineeNode = scrutineeIter;
			// This vertex has no children to carry over, so the result is the existing
			// PlhsEqVertex singleton rather than a new node.
			if (scrutineeNode instanceof PforwardParentEqVertex) {
				return PlhsEqVertex.singleton;
			}
			if (scrutineeNode instanceof PforwardParentInhVertex) {
// The attribute name is read through a thunk. The cast to StringCatter only happens when the new
// vertex's child is demanded, not during matching.
final Thunk<StringCatter> forwardAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PforwardParentInhVertex)scrutineeNode).getChild_attrName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) forwardAttr.eval();
		}
	});
	// The forward-parent inherited vertex becomes a plain lhs inherited vertex with the same
	// attribute, still held as a thunk.
	return new PlhsInhVertex(false, attr);
}
	}).eval();
}
	}).eval();
}
			// Same shape as the inherited case above, but it produces a PlhsSynVertex for the
			// synthesized attribute.
			if (scrutineeNode instanceof PforwardParentSynVertex) {
final Thunk<StringCatter> forwardSynAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PforwardParentSynVertex)scrutineeNode).getChild_attrName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) forwardSynAttr.eval();
		}
	});
	return new PlhsSynVertex(false, attr);
}
	}).eval();
}
	}).eval();
}
			// Unlike the forward-parent cases, lhs vertices are not rebuilt directly. The caller's
			// parentType decides which vertex class is produced.
			if (scrutineeNode instanceof PlhsInhVertex) {
final Thunk<StringCatter> lhsInhAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PlhsInhVertex)scrutineeNode).getChild_attrName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) lhsInhAttr.eval();
		}
	});
	// Demands parentType, reads its inhVertex attribute as a NodeFactory, and invokes that factory
	// with the attribute thunk as its only child. A different VertexType therefore yields a
	// differently shaped vertex for the same attribute name.
	return (NFlowVertex)((NodeFactory)((NVertexType)Util.demand(parentType)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[]{attr}, null);
}
	}).eval();
}
	}).eval();
}
			if (scrutineeNode instanceof PlhsSynVertex) {
final Thunk<StringCatter> lhsSynAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PlhsSynVertex)scrutineeNode).getChild_attrName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) lhsSynAttr.eval();
		}
	});
	// Same as the inherited lhs case, but it uses the parent type's synVertex factory.
	return (NFlowVertex)((NodeFactory)((NVertexType)Util.demand(parentType)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[]{attr}, null);
}
	}).eval();
}
	}).eval();
}
			// An rhs equation vertex names only a signature child. It becomes a subterm equation
			// vertex tied to the given parent type and production.
			if (scrutineeNode instanceof PrhsEqVertex) {
final Thunk<StringCatter> rhsEqSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PrhsEqVertex)scrutineeNode).getChild_sigName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) rhsEqSigName.eval();
		}
	});
	// parentType and prodName are passed through without being demanded, so they may still be
	// unevaluated thunks inside the result.
	return new PsubtermEqVertex(false, parentType, prodName, sigName);
}
	}).eval();
}
	}).eval();
}
			// The rhs inherited case needs two child values, the signature name and the attribute
			// name. Both are read lazily from the matched node.
			if (scrutineeNode instanceof PrhsInhVertex) {
final Thunk<StringCatter> rhsInhSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PrhsInhVertex)scrutineeNode).getChild_sigName();
	}
});
final Thunk<StringCatter> rhsInhAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PrhsInhVertex)scrutineeNode).getChild_attrName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<NFlowVertex> innerMatchFail = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) innerMatchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) rhsInhAttr.eval();
		}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) rhsInhSigName.eval();
		}
	});
	// Argument order is parentType, prodName, sigName, then attr. Swapping sigName and attr would
	// silently produce a vertex for the wrong child and attribute, because both are StringCatter
	// thunks.
	return new PsubtermInhVertex(false, parentType, prodName, sigName, attr);
}
	}).eval();
}
	}).eval();
}
	}).eval();
}
	}).eval();
}
			// The outer-equation variant keeps only the signature name and maps to
			// PsubtermOuterEqVertex.
			if (scrutineeNode instanceof PrhsOuterEqVertex) {
final Thunk<StringCatter> rhsOuterSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PrhsOuterEqVertex)scrutineeNode).getChild_sigName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) rhsOuterSigName.eval();
		}
	});
	return new PsubtermOuterEqVertex(false, parentType, prodName, sigName);
}
	}).eval();
}
	}).eval();
}
			// Mirrors the rhs inherited case for synthesized attributes, again reading sigName and
			// attrName separately.
			if (scrutineeNode instanceof PrhsSynVertex) {
final Thunk<StringCatter> rhsSynSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PrhsSynVertex)scrutineeNode).getChild_sigName();
	}
});
final Thunk<StringCatter> rhsSynAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
	public final StringCatter eval() {
		return (StringCatter) ((PrhsSynVertex)scrutineeNode).getChild_attrName();
	}
});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<NFlowVertex> innerMatchFail2 = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) matchFail.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	return (NFlowVertex) innerMatchFail2.eval();
}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) rhsSynAttr.eval();
		}
	});
	return new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() {
		public final NFlowVertex eval() {
	final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
		public final StringCatter eval() {
			return (StringCatter) rhsSynSigName.eval();
		}
	});
	// Same argument order as the inherited subterm vertex: sigName before attr.
	return new PsubtermSynVertex(false, parentType, prodName, sigName, attr);
}
	}).eval();
}
	}).eval();
}
	}).eval();
}
	}).eval();
}
			// Reached by any vertex whose class matches none of the tests above, including
			// vertices that are already subterm vertices. The result is the Perror call built in
			// matchFail.
			return (NFlowVertex) matchFail.eval();
		}
	}.eval(context, (NFlowVertex) matchExpr.eval());
}
	}).eval();
}
	}).eval(); } catch (Throwable t) {
		// The cause is kept as the TraceException's cause, so the original error remains visible
		// beneath the function name in a stack trace.
		throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:fromSigVertex", t);
	}
}
/**
 * Shared instance through which callers apply this function without a direct static call.
 */
public static final NodeFactory<NFlowVertex> factory = new Factory();

public static final class Factory extends NodeFactory<NFlowVertex> {
	public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are positional: prodName, parentType, then vertex. The array needs at least
		// three entries, and named arguments are ignored.
		return PfromSigVertex.invoke(originCtx, children[0], children[1], children[2]);
	}
	public final AppTypeRep getType() {
		// Encodes the type String -> VertexType -> FlowVertex -> FlowVertex. A three-argument
		// function type is applied to each parameter type in order, and the result type is applied
		// last.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
	}
	public final String toString() {
		// Gives the fully qualified function name, the same one that appears in the TraceException
		// message.
		return "silver:compiler:definition:flow:driver:fromSigVertex";
	}
}
}
