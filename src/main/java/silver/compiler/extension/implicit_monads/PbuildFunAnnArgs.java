/*
 * Turns a list of annotation entries into a named-argument list in which each entry's QName is
 * bound to a generated variable named "a" plus a number. invoke matches the list lazily. A cons
 * cell whose head is a pair, and whose head's second half is again a pair, yields a snoc node. The
 * empty list yields an empty node, and any other shape reaches a pattern-match error. The tail is
 * handled by a recursive call with the index raised by one, and the factory exposes the same
 * function to generic node construction.
 */
package silver.compiler.extension.implicit_monads;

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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAnnoAppExprs;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PannoExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PsnocAnnoAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ppair;

public final class PbuildFunAnnArgs {
// Builds one named argument "name = aN" per annotation, numbering the argument names from currentIndex.
public static NAnnoAppExprs invoke(final OriginContext originCtx, final Object annotations, final Object currentIndex) {
// A plain function has no decorated node in scope, so the top-level singleton serves as the
// pattern-matching context.
final DecoratedNode context = TopNode.singleton;
try {
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
// The annotation list is forced only here, when the match on it is evaluated, not when invoke is
// entered.
Thunk<ConsCell> matchExpr =
new Thunk<ConsCell>(
new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)Util.demand((Object)annotations);
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
// Shared failure path: each nested match below falls back through its own failure thunk to this
// one, which raises a pattern-match error naming the source position.
Thunk<NAnnoAppExprs> matchFail0 =
new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)Util.uncheckedCast((Object)
Perror.invoke(
originCtx,
new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Expr.sv:399:2\n")));
}
});
return
new PatternLazy<ConsCell, NAnnoAppExprs>() {
public final NAnnoAppExprs eval(DecoratedNode context, ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
// A non-empty list splits into its head pair and its tail, both held as thunks until something
// demands them.
if (!(scrutineeIter.nil())) {
Thunk<NPair> pair =
new Thunk<NPair>(
new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)scrutinee.head();
}
});
Thunk<ConsCell> rest =
new Thunk<ConsCell>(
new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return scrutinee.tail();
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
Thunk<NAnnoAppExprs> matchFail1 =
new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)matchFail0.eval();
}
});
return
new PatternLazy<NPair, NAnnoAppExprs>() {
public final NAnnoAppExprs eval(DecoratedNode context, NPair scrutineeIter) {
NPair scrutineeNode = scrutineeIter;
// The head must be a pair constructor; otherwise control drops to the matchFail1 return at the end
// of this block.
if (scrutineeNode instanceof Ppair) {
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
Thunk<NAnnoAppExprs> matchFail2 =
new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)matchFail1.eval();
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
Thunk<NAnnoAppExprs> matchFail3 =
new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)matchFail2.eval();
}
});
return
new PatternLazy<NPair, NAnnoAppExprs>() {
public final NAnnoAppExprs eval(DecoratedNode context, NPair scrutineeIter) {
NPair scrutineeNode = scrutineeIter;
// The second half of the head must itself be a pair constructor, since its first component is the
// annotation name used below.
if (scrutineeNode instanceof Ppair) {
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
Thunk<NAnnoAppExprs> matchFail4 =
new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)matchFail3.eval();
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
Thunk<NAnnoAppExprs> matchFail5 =
new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)matchFail4.eval();
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
new Thunk<>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
return (NAnnoAppExprs)matchFail5.eval();
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
Thunk<ConsCell> restTail =
new Thunk<ConsCell>(
new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
// Extracts the annotation QName, which is the first component of the second component of the head
// pair.
Thunk<NQName> q =
new Thunk<NQName>(
new Thunk.Evaluable<NQName>() {
public final NQName eval() {
return (NQName)Util.uncheckedCast((Object)
((Afst)Util.uncheckedCast((Object)
((Asnd)pair.eval()).getAnno_silver_core_snd())).getAnno_silver_core_fst());
}
});
return
(
NAnnoAppExprs) new Thunk<NAnnoAppExprs>(
new Thunk.Evaluable<NAnnoAppExprs>() {
public final NAnnoAppExprs eval() {
new Thunk<>(
new Thunk.Evaluable<NType>() {
public final NType eval() {
return (NType)Util.uncheckedCast((Object)
((Afst)pair.eval()).getAnno_silver_core_fst());
}
});
// The tail's arguments become the init of the snoc and the head's argument its last element, so
// output order is the reverse of input order: entries [x, y] with currentIndex 1 give
// snoc(snoc(empty, y = a2), x = a1).
return
new PsnocAnnoAppExprs(
originCtx.makeNewConstructionOrigin(true),
false,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The recursion on the tail is deferred inside this thunk, so the rest of the list is processed
// only when the init is demanded.
return PbuildFunAnnArgs.invoke(
originCtx,
restTail,
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// Each later entry's number is one above this entry's, so entries are numbered consecutively
// upward from the starting index.
return (Integer)Util.demand((Object)currentIndex) + 1;
}
}));
}
}),
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The synthetic comma token takes its location from the ambient origin's parsed location when
// there is one, and otherwise from a bogus location.
return new TComma_t(
new StringCatter(","),
(NLocation)Util.uncheckedCast(
PfromMaybe.invoke(
originCtx,
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(originCtx);
}
}),
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(
originCtx,
new PambientOrigin(
originCtx.makeNewConstructionOrigin(true),
false));
}
}))));
}
}),
new PannoExpr(originCtx
.makeNewConstructionOrigin(true), false,
q,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The equals token gets its location the same way as the comma, from the parsed origin location or
// else a bogus one.
return new TEqual_t(
new StringCatter("="),
(NLocation)Util.uncheckedCast(
PfromMaybe.invoke(
originCtx,
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PbogusLoc.invoke(originCtx);
}
}),
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PgetParsedOriginLocation.invoke(
originCtx,
new PambientOrigin(
originCtx.makeNewConstructionOrigin(true),
false));
}
}))));
}
}),
new PpresentAppExpr(
originCtx
.makeNewConstructionOrigin(true),
false,
new PbaseExpr(
originCtx.makeNewConstructionOrigin(true),
false,
new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return PqName.invoke(
originCtx,
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
// The bound value is a bare name formed by appending the decimal index to "a", e.g. currentIndex 3
// gives a3, the same naming scheme used for positional arguments.
return new Isilver_core_Semigroup_String()
.getMember_append()
.invoke(
originCtx,
new Object[] {
new StringCatter("a"),
new Thunk<Object>(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_ConvertiblePrim_Integer()
.getMember_toString()
.invoke(
originCtx,
new Object[] {
currentIndex},
null);
}
})},
null);
}
}));
}
})))));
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
// Reached when the second half of the head is not a pair constructor, leading to the shared
// pattern-match error.
return matchFail3.eval();
}
}.eval(context, (NPair)Util.uncheckedCast((Object)
((Asnd)pair.eval()).getAnno_silver_core_snd()));
}
}).eval();
}
}).eval();
}
// Reached when the head itself is not a pair constructor, leading to the shared pattern-match
// error.
return matchFail1.eval();
}
}.eval(context, (NPair)pair.eval());
}
}).eval();
}
// The empty list ends the recursion with an empty named-argument list.
if (scrutinee.nil()) {
return new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false);
}
return matchFail0.eval();
}
}.eval(context, (ConsCell)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
// Any failure during evaluation, including a pattern-match error, is rethrown wrapped with the
// function's qualified name for tracing.
throw new TraceException("Error while evaluating function " + "silver:compiler:extension:implicit_monads:buildFunAnnArgs", t);
}
}
/**
 * Shared instance through which generic code calls this function without a direct static
 * reference.
 */
public static final NodeFactory<NAnnoAppExprs> factory = new Factory();

public static final class Factory extends NodeFactory<NAnnoAppExprs> {
public Factory() {}
/**
 * Children arrive by position: index 0 is the annotation list and index 1 the starting index;
 * named arguments are not consulted.
 */
public final NAnnoAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PbuildFunAnnArgs.invoke(originCtx, children[0], children[1]);
}
/**
 * Describes the function type: a list of pairs of Type with a pair of QName and Boolean, plus an
 * Integer, mapping to AnnoAppExprs.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(2, new String[] { }),
new AppTypeRep(
new BaseTypeRep("[]"),
new AppTypeRep(
new AppTypeRep(
new BaseTypeRep("silver:core:Pair"),
new BaseTypeRep("silver:compiler:definition:type:Type")),
new AppTypeRep(
new AppTypeRep(
new BaseTypeRep("silver:core:Pair"),
new BaseTypeRep("silver:compiler:definition:core:QName")),
new BaseTypeRep("Boolean"))))),
new BaseTypeRep("Integer")),
new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
}
/**
 * Returns the qualified function name, the same one used in error traces.
 */
public final String toString() {
return "silver:compiler:extension:implicit_monads:buildFunAnnArgs";
}
}
}
