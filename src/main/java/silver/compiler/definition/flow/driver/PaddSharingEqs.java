/*
 * Computes extra flow-graph edges, as pairs of flow vertices, for one flow definition when it is a
 * reference-site equation. `invoke` forces the definition and, for a `PrefDecSiteEq` whose
 * reference vertex passes the check, appends two lists. The first pairs each inherited attribute
 * the reference lacks an equation for with the same attribute at the decoration site. The second
 * pairs `forward` and each synthesized attribute at the decoration site with the same one at the
 * reference. Every other input yields the empty list. `Factory` exposes the same function to
 * callers that pass arguments as an array.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn;
import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrefDecSiteEq;
import silver.compiler.definition.flow.env.PisForwardProdAttr;
import silver.compiler.definition.flow.env.PvertexHasInhEq;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PfilterMap;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class PaddSharingEqs {
	
/**
 * Arguments arrive as possibly unevaluated values. Only `d` is forced up front; `flowEnv` and
 * `realEnv` are read only by the helpers that need them.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object flowEnv, final Object realEnv, final Object d) {
// No decorated parent exists for a plain function, so the shared top node serves as the
// pattern-matching context.
DecoratedNode context = TopNode.singleton;
try {
// Each nested thunk is built and forced at once, so the whole body runs eagerly inside this call.
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<NFlowDef> matchExpr = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() {
      public final NFlowDef eval() {
      // Forcing `d` here means the pattern match below always sees an `NFlowDef`, never a thunk.
      return (NFlowDef)Util.demand(d);
    }
  });
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  // Any flow definition other than a matching reference-site equation yields no equations
  final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  	return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:607:3\n")));
  }
});
	// The non-matching case's result comes only from this empty list.
	return ConsCell.nil;
  }
}).eval();
  }
});
	// The pattern match dispatches on the concrete production class of the forced flow definition.
	return new PatternLazy<NFlowDef, ConsCell>() { public final ConsCell eval(DecoratedNode context, NFlowDef scrutineeIter) {
  final NFlowDef scrutineeNode = scrutineeIter;  	if (scrutineeNode instanceof PrefDecSiteEq) {
	  // These five thunks read the equation's children lazily, so a child that is never used is
	  // never fetched.
	  final Thunk<StringCatter> child_prod = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrefDecSiteEq)scrutineeNode).getChild_prod(); } }); 
	  final Thunk<StringCatter> child_nt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrefDecSiteEq)scrutineeNode).getChild_nt(); } }); 
	  final Thunk<NVertexType> child_ref = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PrefDecSiteEq)scrutineeNode).getChild_ref(); } }); 
	  final Thunk<NVertexType> child_decSite = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PrefDecSiteEq)scrutineeNode).getChild_decSite(); } }); 
	  final Thunk<Boolean> child_alwaysDec = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return ((PrefDecSiteEq)scrutineeNode).getChild_alwaysDec(); } }); 
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  // Failure thunks two to six all delegate down to `matchFail1`, so a false condition gives the
  // same empty list as a non-matching definition.
  final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
  	return matchFail1.eval();
  }
});
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
  	return matchFail2.eval();
  }
});
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
  	return matchFail3.eval();
  }
});
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> matchFail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
  	return matchFail4.eval();
  }
});
	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> matchFail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
  	return matchFail5.eval();
  }
});
	// Only references to locals that are not forward production attributes share equations
	return ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  	return child_alwaysDec.eval();
  }
});
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
  public final NVertexType eval() {
  	return child_decSite.eval();
  }
});
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  final Thunk<NVertexType> child_ref1 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return child_ref.eval(); } });
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
  	return child_nt.eval();
  }
});
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  final Thunk<StringCatter> child_prod1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return child_prod.eval(); } });
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  	// The condition reads only the reference vertex and the production name; the nt, decSite and
  	// alwaysDec thunks opened above it are not forced.
  	final Thunk<NVertexType> matchExpr1 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
      public final NVertexType eval() {
      return child_ref1.eval();
    }
  });
	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  // When the reference vertex is not a `PlocalVertexType`, this failure path returns `true`, so
  // such references still get the shared equations.
  final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  	return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:609:8\n")));
  }
});
	return true;
  }
}).eval();
  }
});
	// A second match inspects the reference vertex, looking for the local-vertex production and
	// its field name.
	return new PatternLazy<NVertexType, Boolean>() { public final Boolean eval(DecoratedNode context, NVertexType scrutineeIter) {
  final NVertexType scrutineeNode = scrutineeIter;  	if (scrutineeNode instanceof PlocalVertexType) {
	  final Thunk<StringCatter> child_fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalVertexType)scrutineeNode).getChild_fName(); } }); 
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  	return matchFail7.eval();
  }
});
  	return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return child_fName.eval(); } }); 
  	// The check is negated, so `true` here means the local is not a forward production attribute
  	// of `child_prod1` in `flowEnv`.
  	return !PisForwardProdAttr.invoke(originCtx, child_prod1, fName, flowEnv);
  }
}).eval();
  }
}).eval();
  }
		return matchFail7.eval();
  }}.eval(context, (NVertexType)matchExpr1.eval());
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval()).booleanValue()
          ? 
(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
  public final Boolean eval() {
  	return child_alwaysDec.eval();
  }
});
  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  // Fresh aliases of the same child thunks are taken for the equation-building branch; they share
  // evaluation with the originals.
  final Thunk<NVertexType> child_decSite1 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return child_decSite.eval(); } });
  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<NVertexType> child_ref2 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return child_ref.eval(); } });
  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<StringCatter> child_nt1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return child_nt.eval(); } });
  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<StringCatter> child_prod2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return child_prod.eval(); } });
  	// Inherited equations missing at the reference come from the decoration site; synthesized ones (and forward) flow back
  	return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // `filterMap` keeps only the `Pjust` results. Example: inherited attributes `[env, config]` with
  // an equation for `env` at the reference give one pair, for `config`.
  return PfilterMap.invoke(originCtx, new NodeFactory<NMaybe>() { public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
	      // An inherited attribute that already has an equation on the reference vertex in this
	      // production maps to `Pnothing` and produces no pair.
	      return PvertexHasInhEq.invoke(originCtx, child_prod2, child_ref2, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return Util.demandIndex(children, 0);
  }
}), flowEnv).booleanValue()
	      ? Pnothing.singleton
	      : new Pjust(false, new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // `inhVertex` is a synthesized function on the vertex type; applying it to the attribute name
  // builds the concrete flow vertex.
  return ((NodeFactory)((NVertexType)child_ref2.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return Util.demandIndex(children, 0);
  }
})}, null);
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NodeFactory)((NVertexType)child_decSite1.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return Util.demandIndex(children, 0);
  }
})}, null);
  }
})));
	    } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")))); } public final String toString() { return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:607:3"; } }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Inherited attributes, including those on translation attributes, of nonterminal `child_nt1`
  // are looked up in the real environment, not the flow environment.
  return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, child_nt1, realEnv);
  }
}));
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Every synthesized name is mapped without filtering. Unlike the inherited side, no check for an
  // existing equation is made.
  return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NPair>() { public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
	      // The direction is reversed from the inherited case: the decoration site's vertex comes
	      // first and the reference's vertex second.
	      return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NodeFactory)((NVertexType)child_decSite1.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return Util.demandIndex(children, 0);
  }
})}, null);
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return ((NodeFactory)((NVertexType)child_ref2.eval()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  return Util.demandIndex(children, 0);
  }
})}, null);
  }
}));
	    } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))); } public final String toString() { return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:607:3"; } }, new ConsCell(new StringCatter("forward"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // Synthesized attributes, including those on translation attributes, of the same nonterminal
  // come from `realEnv`.
  return PgetSynAndSynOnTransAttrsOn.invoke(originCtx, child_nt1, realEnv);
  }
}))}, null);
  }
})}, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval()
          : matchFail6.eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
	  }
		// Definitions that are not reference-site equations fall through to the first failure
		// thunk and return an empty list.
		return matchFail1.eval();
  }}.eval(context, (NFlowDef)matchExpr.eval());
  }
}).eval();
  }
}).eval();
} catch (Throwable t) {
// Any exception thrown during evaluation, including one from a forced thunk, is rethrown wrapped
// with this function's qualified name so traces show where it happened.
throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addSharingEqs", t);
}
	}
	
	/**
	 * A single shared factory instance lets the function be passed as a first-class value.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional children map to `flowEnv`, `realEnv` and the flow definition, in that
			// order. Named arguments are ignored.
			return PaddSharingEqs.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// The reported type is a three-argument function from FlowEnv, Env and FlowDef to a
			// list of FlowVertex pairs, matching `invoke`'s result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}
		public final String toString() {
			// The printed form is the function's fully qualified name, the same one used in the
			// error wrapper.
			return "silver:compiler:definition:flow:driver:addSharingEqs";
		}
	}
	
}
