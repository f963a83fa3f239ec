/*
 * Builds a list of flow-vertex pairs that link a dispatch signature's input elements to the
 * children of a production, for one flow definition. The flow definition is pattern-matched. On a
 * PimplFlowDef, its production name and signature names are zipped by position with the dispatch
 * signature's input elements. Each element yields equation pairs in both directions,
 * synthesized-attribute pairs that include "forward", and inherited-attribute pairs in both
 * directions. The per-element lists are concatenated into one result, and a flow definition of any
 * other kind gives an empty list. Most values are wrapped in thunks, so environment lookups run
 * only when the returned list is walked.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn;
import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.PimplFlowDef;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsSynVertex;
import silver.compiler.definition.flow.ast.PsubtermEqVertex;
import silver.compiler.definition.flow.ast.PsubtermInhVertex;
import silver.compiler.definition.flow.ast.PsubtermSynVertex;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.core.PzipWith;

/**
 * Exposes the function both as a static method for direct calls and as a NodeFactory value, so it
 * can also be passed around and applied with an argument array.
 */
public final class PaddDispatchEqs {

/**
 * Parameters in order are the flow environment, the real environment used for attribute lookups,
 * the dispatch NamedSignature, and the FlowDef to match. Arguments may be unevaluated and are
 * forced with Util.demand only at the point of use.
 */
public static ConsCell invoke(OriginContext originCtx, final Object var__ON__silver_compiler_definition_flow_driver_flowEnv, final Object var__ON__silver_compiler_definition_flow_driver_realEnv, final Object var__ON__silver_compiler_definition_flow_driver_dispatch, final Object var__ON__silver_compiler_definition_flow_driver_flowDef) {
// The top-level node is the decoration context for the signature elements and types decorated
// below, because this function has no tree node of its own.
DecoratedNode context = TopNode.singleton;
// Any Throwable, including one raised while a nested thunk is forced, is rethrown wrapped in a
// TraceException that names this function.
try {
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// The flow definition is forced once, when the pattern matcher below is applied to it.
Thunk<NFlowDef> matchExpr = new Thunk<>(new Thunk.Evaluable<NFlowDef>() {
@Override
public final NFlowDef eval() {
return (NFlowDef) Util.demand(var__ON__silver_compiler_definition_flow_driver_flowDef);
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// Shared fallback for a flow definition that is not a PimplFlowDef, and the end of every nested
// matchFail chain below.
Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// The error thunk is never forced; an unmatched flow def yields an empty list
new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:633:2\n")));
}
});
// An empty result means that flow definition adds no pairs, so the caller can concatenate it
// without a special case.
return ConsCell.nil;
}
}).eval();
}
});
return new PatternLazy<NFlowDef, ConsCell>() {
@Override
public final ConsCell eval(DecoratedNode context, NFlowDef scrutinee) {
NFlowDef scrutineeNode = scrutinee;
// Only the PimplFlowDef shape is handled. Its children are read through getters inside thunks, so
// a child the result does not use is not computed.
if (scrutineeNode instanceof PimplFlowDef) {
new Thunk<>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PimplFlowDef) scrutineeNode).getChild_dispatchSig();
}
});
// The production name, which every subterm vertex built below shares.
Thunk<StringCatter> prodChild = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return ((PimplFlowDef) scrutineeNode).getChild_prod();
}
});
// The child signature names, whose order must line up with the dispatch inputs.
Thunk<ConsCell> sigNamesChild = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return ((PimplFlowDef) scrutineeNode).getChild_sigNames();
}
});
new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return ((PimplFlowDef) scrutineeNode).getChild_extraSigNts();
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// Each nested fallback just forwards to the enclosing one, so every failure path ends in the empty
// list from matchFail.
Thunk<ConsCell> matchFail1 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) matchFail.eval();
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
Thunk<ConsCell> matchFail2 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) matchFail1.eval();
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
Thunk<ConsCell> matchFail3 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) matchFail2.eval();
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) matchFail3.eval();
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// Rebinds the pattern variable sigNames. It is the second list given to zipWith, so index k here
// pairs with the k-th dispatch input.
Thunk<ConsCell> sigNames = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) sigNamesChild.eval();
}
});
return (ConsCell) new Thunk<>(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// Rebinds the pattern variable prod for use inside the per-element lambdas.
Thunk<StringCatter> prod = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
@Override
public final StringCatter eval() {
return (StringCatter) prodChild.eval();
}
});
// Concatenate the equations built for each dispatch input paired with its signature name
return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// zipWith calls the lambda once per (input element, signature name) pair, and each call returns
// that element's pair list. Example: one input whose type has synthesized s and inherited i, with
// signature name x, gives 2 equation pairs, 2 synthesized pairs ("forward" and s) and 2 inherited
// pairs, 6 in all.
return PzipWith.invoke(originCtx, new NodeFactory<ConsCell>() {
@Override
public final ConsCell invoke(OriginContext originCtx, Object[] elemArgs, Object[] namedArgs) {
// append joins two lists. The first holds the two equation pairs with the mapped synthesized pairs
// as the lazy tail of the second cons cell. The second is the flatMapped inherited list.
return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{
// Equation vertices in both directions between the dispatch input and the production child
new ConsCell(new Ppair(false, new PrhsEqVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// elemArgs[0] is a NamedSignatureElement, decorated with no inherited attributes only to read its
// elementName. The same decoration and read are repeated in every vertex that needs the name.
return ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
})), new PsubtermEqVertex(false, PlhsVertexType.singleton, prod, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// elemArgs[1] is the signature name from sigNames that identifies the production's child.
return Util.demandIndex(elemArgs, 1);
}
}))), new ConsCell(new Ppair(false, new PsubtermEqVertex(false, PlhsVertexType.singleton, prod, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(elemArgs, 1);
}
})), new PrhsEqVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}))), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Synthesized attributes of the production child flow from the dispatch input, plus "forward"
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
@Override
public final NPair invoke(OriginContext originCtx, Object[] synArgs, Object[] namedArgs) {
// For each attribute name, the pair's first component is the child's synthesized vertex and its
// second is the dispatch input's synthesized vertex for the same name.
return new Ppair(false, new PsubtermSynVertex(false, PlhsVertexType.singleton, prod, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(elemArgs, 1);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// synArgs[0] is the attribute name from the mapped list, which starts with "forward".
return Util.demandIndex(synArgs, 0);
}
})), new PrhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(synArgs, 0);
}
})));
}

@Override
public final TypeRep getType() {
// Describes the lambda's type as String -> Pair<FlowVertex, FlowVertex> for the runtime's type
// reporting.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
}

@Override
public final String toString() {
// Names the lambda by its source location so that printed values and errors point back to it.
return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:633:2";
}
}, new ConsCell(new StringCatter("forward"), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The mapped list is "forward" followed by whatever PgetSynAndSynOnTransAttrsOn returns for the
// input's type name in realEnv. With no such attributes, only the "forward" pair is produced.
return PgetSynAndSynOnTransAttrsOn.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The type name comes from the element's typerep, copied with attrAccessCopy and then decorated in
// the top-level context so that typeName can be read.
return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}
}), var__ON__silver_compiler_definition_flow_driver_realEnv);
}
}))}, null);
}
}))), new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Inherited attributes in both directions between the dispatch input and the production child
return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
@Override
public final ConsCell invoke(OriginContext originCtx, Object[] inhArgs, Object[] namedArgs) {
// Each inherited attribute gives two pairs, one per direction, so flatMap concatenates lists of
// exactly two. With n inherited attributes that is 2n pairs.
return new ConsCell(new Ppair(false, new PrhsInhVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// inhArgs[0] is the inherited attribute name, used by both vertices of each pair.
return Util.demandIndex(inhArgs, 0);
}
})), new PsubtermInhVertex(false, PlhsVertexType.singleton, prod, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The child side of each inherited pair is identified by production name, signature name and
// attribute name.
return Util.demandIndex(elemArgs, 1);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(inhArgs, 0);
}
}))), new ConsCell(new Ppair(false, new PsubtermInhVertex(false, PlhsVertexType.singleton, prod, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(elemArgs, 1);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(inhArgs, 0);
}
})), new PrhsInhVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.demandIndex(inhArgs, 0);
}
}))), ConsCell.nil));
}

@Override
public final TypeRep getType() {
// Describes the lambda's type as String -> [Pair<FlowVertex, FlowVertex>].
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
}

@Override
public final String toString() {
return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:633:2";
}
}, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The inherited names come from PgetInhAndInhOnTransAttrsOn for the same type name and realEnv. An
// empty list contributes no inherited pairs.
return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(elemArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}
}), var__ON__silver_compiler_definition_flow_driver_realEnv);
}
})));
}
})}, null);
}

@Override
public final TypeRep getType() {
// Describes the zipWith lambda's type as (NamedSignatureElement, String) -> [Pair<FlowVertex,
// FlowVertex>].
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
}

@Override
public final String toString() {
return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:633:2";
}
}, new Thunk<>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The first zipped list is the dispatch signature's inputElements, forced from the dispatch
// argument only when zipWith needs it.
return ((NNamedSignature) Util.demand(var__ON__silver_compiler_definition_flow_driver_dispatch)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
}
}), sigNames);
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
}).eval();
}
}).eval();
}
// Reached when the scrutinee is not a PimplFlowDef, so the result is the fallback's empty list.
return (ConsCell) matchFail.eval();
}
}.eval(context, (NFlowDef) matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable thr) {
// The message carries the qualified function name, so nested failures show which function was
// running.
throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addDispatchEqs", thr);
}
}

/**
 * Shared factory used wherever this function is applied as a value, not called directly.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {

@Override
public final ConsCell invoke(OriginContext originCtx, Object[] args, Object[] namedApplicationNotDecorable) {
// Maps positional arguments 0 to 3 onto flowEnv, realEnv, dispatch and flowDef. Named arguments
// are not read.
return PaddDispatchEqs.invoke(originCtx, args[0], args[1], args[2], args[3]);
}

@Override
public final AppTypeRep getType() {
// Describes the function's type as FlowEnv -> Env -> NamedSignature -> FlowDef ->
// [Pair<FlowVertex, FlowVertex>].
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
}

@Override
public final String toString() {
// The qualified function name, shown when the factory value is printed.
return "silver:compiler:definition:flow:driver:addDispatchEqs";
}
}

}
