/*
 * Computes, as a lazy list of grammar names, the grammars a flow-graph vertex belongs to within a
 * production, for the sharing warnings analysis. The single entry point forces the vertex and
 * branches on its concrete kind. A local vertex yields the grammar of the value declaration found
 * for its name in the environment. A right-hand-side vertex yields the prefix of the production
 * name. A translation-attribute vertex recurses on its inner vertex and appends the grammar of the
 * attribute's occurs declaration. Every lookup that finds nothing, and every other vertex kind,
 * ends in an empty list instead of an error.
 */
package silver.compiler.analysis.warnings.flow;

import common.DecoratedNode;

/**
 * Holds no state: the static function and its shared factory are the whole public surface, and
 * every call works only from its arguments.
 */
public final class PvertexGrammars {
/**
 * Takes the environment, the production's full name and the vertex, each possibly unevaluated, and
 * returns a list whose elements are themselves thunks. Most work is wrapped in thunks that are
 * built and forced at once, so the effective control flow is a straight chain of matches. Branches
 * that miss step through their fallback thunks and always end at failAll_vertex.
 */
public static  common.ConsCell invoke(final common.OriginContext originCtx, final Object env, final Object prod, final Object v) {
// A function has no tree of its own, so the top-level node serves as decoration context; it is
// only passed on to the pattern matchers below, which do not read it.
DecoratedNode context = common.TopNode.singleton;
try {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Wrapping the argument keeps it unforced until the match at the end of this block needs it;
// demand evaluates it if it is still a thunk.
final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> vertexExpr = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>(){public final silver.compiler.definition.flow.ast.NVertexType eval() {
return (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(v);
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Unmatched vertices yield an empty list; the error thunk is never forced
final common.Thunk<Object> failAll_vertex = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx,
new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:94:2\n")));
}});
return common.ConsCell.nil;
}}).eval();
}});
// Tests the vertex against the local, right-hand-side and translation-attribute kinds in that
// order, returning from the first that matches; any other kind reaches the fallback at the end.
common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, common.ConsCell> patternMatch_vertex_1 = new common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, common.ConsCell>() {
public final common.ConsCell eval(final DecoratedNode context, silver.compiler.definition.flow.ast.NVertexType scrutinee) {
// Local vertex: only its name is used, read lazily from the matched node.
if (scrutinee instanceof silver.compiler.definition.flow.ast.PlocalVertexType) { final common.Thunk<common.StringCatter> localFName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PlocalVertexType)scrutinee).getChild_fName();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
final common.Thunk<Object> failPlocalVertexType_vertex = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failAll_vertex.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Looks up every value declaration bound to the local's name in the environment; the list may be
// empty when the name is not declared.
final common.Thunk<common.ConsCell> localExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<common.StringCatter> fNameCopy = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return (common.StringCatter)localFName.eval();
}});
return silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, fNameCopy, env);
}}).eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Reached when that lookup returns no declarations. The chain continues through
// failPlocalVertexType_vertex into failAll_vertex, so an undeclared local contributes nothing
// rather than stopping the analysis.
final common.Thunk<Object> failNamed_Foverqlocal = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx,
new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:94:2\n")));
}});
return (common.ConsCell)failPlocalVertexType_vertex.eval();
}}).eval();
}});
// start new pattern match for common.ConsCell
common.PatternLazy<common.ConsCell, common.ConsCell> pattern_common_ConsCell = new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final DecoratedNode context, common.ConsCell scrutinee) {
// Only the first declaration found is used. Any later declarations with the same name are ignored,
// and the tail of the lookup result is never read.
if (!scrutinee.nil()) { final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valDclHead = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>(){public final silver.compiler.definition.env.NValueDclInfo eval() {
return (silver.compiler.definition.env.NValueDclInfo)scrutinee.head();
}});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return scrutinee.tail();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
final common.Thunk<Object> failValDcl = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failNamed_Foverqlocal.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failValDcl.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valDcl = new common.Thunk<silver.compiler.definition.env.NValueDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>(){public final silver.compiler.definition.env.NValueDclInfo eval() {
return (silver.compiler.definition.env.NValueDclInfo)valDclHead.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Wholly unused.  Just for pattern matching. 
new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return (common.StringCatter)localFName.eval();
}});
// Builds a one-element list whose element stays a thunk until read. The cast assumes the
// declaration carries the source-grammar annotation; if it does not, the failure surfaces only
// when the element is forced.
return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return ((silver.compiler.definition.env.AsourceGrammar)valDcl.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
}}), common.ConsCell.nil);
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// An empty lookup result falls back to the empty list.
return (common.ConsCell)failNamed_Foverqlocal.eval(); }};
// Forcing localExpr here is what performs the environment lookup for this branch.
return pattern_common_ConsCell.eval(context, (common.ConsCell)localExpr.eval());
}}).eval();
}}).eval();
}}).eval();
} if (scrutinee instanceof silver.compiler.definition.flow.ast.PrhsVertexType) { new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PrhsVertexType)scrutinee).getChild_sigName();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failAll_vertex.eval();
}});
return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Keeps everything before the last colon. For prod "foo:bar:myProd" the last colon sits at index
// 7, and substring(0, 7) gives "foo:bar". Both the index and prod are handed over unforced.
return silver.core.Psubstring.invoke(originCtx, 0, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return silver.core.PlastIndexOf.invoke(originCtx, new common.StringCatter(":"), prod);
}}), prod);
}}), common.ConsCell.nil);
}}).eval();
} if (scrutinee instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) { final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> vertexChild = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>(){public final silver.compiler.definition.flow.ast.NVertexType eval() {
return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)scrutinee).getChild_v();
}});
final common.Thunk<common.StringCatter> attrName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)scrutinee).getChild_transAttr();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
final common.Thunk<Object> failTransAttrVertexType_vertex = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failAll_vertex.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
final common.Thunk<Object> failTransExpr_Ftrans = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failTransAttrVertexType_vertex.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Recurses on the inner vertex with the same environment and production. Nesting depth sets the
// recursion depth, which ends at a local, a right-hand-side or any other kind of vertex.
final common.Thunk<common.ConsCell> transExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return (common.StringCatter)attrName.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> treeVertexCopy = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>(){public final silver.compiler.definition.flow.ast.NVertexType eval() {
return (silver.compiler.definition.flow.ast.NVertexType)vertexChild.eval();
}});
return PvertexGrammars.invoke(originCtx, env, prod, treeVertexCopy);
}}).eval();
}}).eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// Used when the inner vertex yields no grammars. In that case the whole branch returns empty, and
// the attribute's occurs declaration is never looked up.
final common.Thunk<Object> failvertexExpr2_Ftrans = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx,
new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:94:2\n")));
}});
return (common.ConsCell)failTransExpr_Ftrans.eval();
}}).eval();
}});
// start new pattern match for common.ConsCell
common.PatternLazy<common.ConsCell, common.ConsCell> pattern_common_ConsCell = new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final DecoratedNode context, common.ConsCell scrutinee) {
// The head and tail of the recursive result are rebuilt into a cons cell below, so the inner
// grammars are kept in order and unchanged.
if (!scrutinee.nil()) { final common.Thunk<common.StringCatter> g = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return (common.StringCatter)scrutinee.head();
}});
final common.Thunk<common.ConsCell> gs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return scrutinee.tail();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
final common.Thunk<Object> failGrammars = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failvertexExpr2_Ftrans.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failGrammars.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<common.ConsCell> gsCopy = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)gs.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<common.StringCatter> gCopy = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return (common.StringCatter)g.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<common.StringCatter> transAttrCopy = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){public final common.StringCatter eval() {
return (common.StringCatter)attrName.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> treeVertexCopy = new common.Thunk<silver.compiler.definition.flow.ast.NVertexType>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>(){public final silver.compiler.definition.flow.ast.NVertexType eval() {
return (silver.compiler.definition.flow.ast.NVertexType)vertexChild.eval();
}});
// Appends through the list Semigroup instance. The result is the inner grammars followed by at
// most one grammar from the occurs declaration; e.g. inner ["a:b"] and an occurs declaration from
// "c:d" give ["a:b", "c:d"]. Nothing removes duplicates, so the same grammar can appear twice. The
// second operand is passed as an unforced thunk, and annotations are null.
return (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new common.ConsCell(gCopy, gsCopy), new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
// Finds the occurs declarations of the attribute on the type named by the inner vertex.
// vertexTypeName resolves that type from the production, the inner vertex and the environment.
final common.Thunk<common.ConsCell> occursExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, transAttrCopy, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return silver.compiler.definition.flow.env.PvertexTypeName.invoke(originCtx, prod, treeVertexCopy, env);
}}), env);
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// A missing occurs declaration contributes an empty list to the append. Unlike a failed recursion,
// it does not empty the whole result.
final common.Thunk<Object> failGetOccursDcl = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx,
new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:94:2\n")));
}});
return common.ConsCell.nil;
}}).eval();
}});
// start new pattern match for common.ConsCell
common.PatternLazy<common.ConsCell, common.ConsCell> pattern_common_ConsCell = new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final DecoratedNode context, common.ConsCell scrutinee) {
// As with value declarations, only the first occurs declaration is used.
if (!scrutinee.nil()) { final common.Thunk<silver.compiler.definition.env.NOccursDclInfo> occursHead = new common.Thunk<silver.compiler.definition.env.NOccursDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NOccursDclInfo>(){public final silver.compiler.definition.env.NOccursDclInfo eval() {
return (silver.compiler.definition.env.NOccursDclInfo)scrutinee.head();
}});
new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
return scrutinee.tail();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
final common.Thunk<Object> failOccursDcl = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failGetOccursDcl.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return (common.ConsCell)failOccursDcl.eval();
}});
return (common.ConsCell)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
// copy for case scrutinee
final common.Thunk<silver.compiler.definition.env.NOccursDclInfo> occursDcl = new common.Thunk<silver.compiler.definition.env.NOccursDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NOccursDclInfo>(){public final silver.compiler.definition.env.NOccursDclInfo eval() {
return (silver.compiler.definition.env.NOccursDclInfo)occursHead.eval();
}});
// The occurs declaration's source grammar becomes a lazy singleton element; the cast assumes the
// annotation is present.
return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
return ((silver.compiler.definition.env.AsourceGrammar)occursDcl.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
}}), common.ConsCell.nil);
}}).eval();
}}).eval();
}}).eval();
}
// No occurs declaration: nothing is appended.
return (common.ConsCell)failGetOccursDcl.eval(); }};
// Forcing occursExpr is where the type-name resolution and the occurs lookup actually run.
return pattern_common_ConsCell.eval(context, (common.ConsCell)occursExpr.eval());
}}).eval();
}})}, null);
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Reached when the recursion returned an empty list, and it resolves to the empty list through the
// fallback chain.
return (common.ConsCell)failvertexExpr2_Ftrans.eval(); }};
// Forcing transExpr triggers the recursive call before the match inspects its result.
return pattern_common_ConsCell.eval(context, (common.ConsCell)transExpr.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Vertex kinds other than the three tested fall through here and produce the empty list.
return (common.ConsCell)failAll_vertex.eval();
}};
// Forcing the vertex here is the first point at which the argument v is evaluated.
return patternMatch_vertex_1.eval(context, (silver.compiler.definition.flow.ast.NVertexType)vertexExpr.eval());
}}).eval();
}}).eval();
} catch (Throwable t) {
// Any Throwable raised while building the result is wrapped with the function's qualified name and
// kept as the cause. This includes failures from the environment lookups or the casts. Thunks that
// escape in the returned list are forced later, outside this handler.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:vertexGrammars", t);
}
}


/**
 * Shared instance through which this function can be passed and called as a first-class value.
 */
public static final common.NodeFactory<common.ConsCell> factory = new Factory();

/**
 * Adapts the array-based calling convention of NodeFactory to the three-argument static function.
 */
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() {}
@Override
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children must arrive as environment, production name and vertex, at indices 0 to 2. The
// annotations array is ignored.
return PvertexGrammars.invoke(originCtx, children[0], children[1], children[2]);
}
@Override
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
}

@Override
public final String toString() { return "silver:compiler:analysis:warnings:flow:vertexGrammars"; }
}

}
