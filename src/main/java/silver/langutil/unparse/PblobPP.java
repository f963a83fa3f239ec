/*
 * Turns a multi-line string into a pretty-printing Document. The first line stays plain text, and
 * each later line follows a real line break, with its leading spaces stripped and its own
 * indentation minus the given base indent passed to maybeNest. The string is split on newlines and
 * the list is matched into head and tail. The tail is mapped through a per-line lambda, and the
 * resulting Documents are joined with the Document monoid's concat. Intermediate values are
 * wrapped in thunks, so each is computed only when demanded.
 */
package silver.langutil.unparse;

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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_String;
import silver.core.PdropWhile;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.langutil.pp.Isilver_core_Monoid_silver_langutil_pp_Document;
import silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.PrealLine;
import silver.langutil.pp.Ptext;

public final class PblobPP {
@SuppressWarnings("unchecked")
public static NDocument invoke(OriginContext originCtx, final Object indent, final Object str) {
// Used as the decoration context for the pattern match below, since a function call has no tree
// node of its own.
final DecoratedNode context = TopNode.singleton;
try {
return ((NDocument)(new Isilver_core_Monoid_silver_langutil_pp_Document().getMember_concat().invoke(originCtx, new Object[]{new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
{
Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(Pexplode.invoke(originCtx, new StringCatter("\n"), str)));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Error branch of the match, which calls Perror with the source location of the pattern.
return ((ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:290:4\n")))));
}});
return new PatternLazy<ConsCell, ConsCell>() {public ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
{
// On a non-empty list, the head becomes the first line and the tail becomes the remaining lines.
if(!scrutineeIter.nil()) {
{
Thunk<StringCatter> firstLine = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((StringCatter)(scrutinee.head()));
}});
Thunk<ConsCell> lines = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return scrutinee.tail();
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(matchFail.eval()));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(matchFail2.eval()));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> restLines = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return lines.eval();
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<StringCatter> pre = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return firstLine.eval();
}});
// The first line gets only text, with no line break or nesting in front of it; every remaining
// line comes from the lambda mapped over restLines.
return new ConsCell(
new Ptext(
false,
pre
)
, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Object)(new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NDocument>() {
public final NDocument invoke(OriginContext originCtx, Object[] args0, Object[] args1) {
// The nesting amount is the line's leading-space count minus the base indent. With indent 2, the
// line "    b" gives 4 - 2 = 2, and " c" gives 1 - 2 = -1, which is passed to maybeNest unchanged.
return ((NDocument)(PmaybeNest.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PcountIndent.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(args0, 0);
}})) - ((Integer)Util.demand(indent));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Each later line starts with a real line break followed by its text with the leading spaces
// removed, so "    b" becomes the text "b". Its indentation is carried only by the amount given to
// maybeNest.
return ((Object)(new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(originCtx, new Object[]{PrealLine.singleton
, new Ptext(
false,
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Object)(((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Monoid_String().getMember_concat())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Object)(PdropWhile.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Fixing argument 0 of string equality to " " gives a single-space test. dropWhile over the line's
// one-character strings then removes only leading spaces, so a tab or any other character stops
// the stripping.
return ((Object)(new Isilver_core_Eq_String().getMember_eq().invokePartial(new int[]{0}, new Object[]{new StringCatter(" ")})));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Object)(Pexplode.invoke(originCtx, new StringCatter(""), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(args0, 0);
}}))));
}}))));
}})}, null)));
}})
)}, null)));
}}))));
}
// Runtime type of the mapped lambda, String to Document.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
}

public final String toString() {
return "lambda at silver:langutil:unparse:Unparse.sv:290:4";
}
}, restLines}, null)));
}})
);
}}).eval()));
}}).eval()));
}}).eval()));
}}).eval()));
}
}
// An empty line list yields an empty list of Documents, which concat turns into the empty
// Document.
if(scrutinee.nil())
return ConsCell.nil;
return ((ConsCell)(matchFail.eval()));
}
}}.eval(context, matchExpr.eval());
}}).eval()));
}
}})}, null)));
}catch (Throwable e) {
// Any failure, including the pattern-match error, is rethrown with this function's name added to
// the trace.
throw new TraceException("Error while evaluating function silver:langutil:unparse:blobPP", e);
}
}
/**
 * Function value for passing blobPP as an argument. Its invoke takes the indent from args[0] and
 * the string from args[1], and ignores annotations.
 */
public static final NodeFactory<NDocument> factory = new Factory();

public static final class Factory extends NodeFactory<NDocument> {
@SuppressWarnings("unchecked")
public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annos) {
return PblobPP.invoke(originCtx, args[0], args[1]);
}
public final AppTypeRep getType() {
// Declared type Integer -> String -> Document, matching the two positional arguments.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:pp:Document"));
}

public final String toString() {
return "silver:langutil:unparse:blobPP";
}
}
}
