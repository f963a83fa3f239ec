/*
 * Decides which attribute names an attribute contributes when it is a synthesized translation
 * attribute occurring on a given nonterminal. It looks up the attribute's declaration and its
 * occurrence in the environment, and both lookups are deferred in thunks until the pattern matches
 * force them. When both exist and the declaration is synthesized and translation, it returns
 * "forward" followed by the attributes on the attribute's type, obtained from
 * getSynAndSynOnTransAttrsOn. Every other case yields the empty list. The Factory exposes the same
 * function to the runtime with a three-argument String, String, Env to [String] type.
 */
package silver.compiler.definition.env;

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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PgetSynOnTransAttr {
/**
 * Arguments arrive untyped as Object, so they may be thunks; attrName and fnnt are handed on
 * unchanged to the environment lookups, and env to every call.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object attrName, final Object fnnt, final Object env) {
// The shared top-level node is the parent context for each decorate call below, since a plain
// function has no tree position of its own.
final DecoratedNode context = TopNode.singleton;
try {
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
// Forced only when the first match below inspects it, so a caller that never reads the result does
// no lookup.
final Thunk<ConsCell> attrMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return /*call*/PgetAttrDcl.invoke(originCtx, attrName, env);
}});/*endopencallback*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
// Forced only after attrMatch proves non-empty, so the occurs lookup is skipped when the attribute
// is unknown.
final Thunk<ConsCell> occursMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return /*call*/PgetOccursDcl.invoke(originCtx, attrName, fnnt, env);
}});/*endopencallback*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
// Fallback when no matching declaration is found: the empty list
final Thunk<ConsCell> fail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
final Thunk<ConsCell> fail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)Util.<ConsCell>uncheckedCast(/*call*/Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:342:2\n")));
}});/*endopencallback*/
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)fail2.eval();
}});
return ConsCell.nil;
}}).eval();
}}).eval();
}});/*endopencallback*/
// Only the head of the declaration list is used; any further declarations in the tail are ignored.
return /*match*/new PatternLazy<ConsCell,ConsCell>(){public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter){ConsCell scrutinee = scrutineeIter;
if(!scrutineeIter.nil()) {final Thunk<NAttributeDclInfo> attrDcl = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>(){public final NAttributeDclInfo eval(){
return (NAttributeDclInfo)/*access*/scrutinee.head();
}});/*endlazy*/
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return /*access*/scrutinee.tail();
}});/*endlazy*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
// fail3, fail4 and fail5 each forward to the next outer failure, so every failed test ends at
// fail1 and yields the empty list.
final Thunk<ConsCell> fail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)fail1.eval();
}});/*endopencallback*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
final Thunk<ConsCell> fail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)fail3.eval();
}});/*endopencallback*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
final Thunk<ConsCell> fail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)fail4.eval();
}});/*endopencallback*/
// Same head-only match applied to the occurs lookup; reached only when an attribute declaration
// was found.
return /*match*/new PatternLazy<ConsCell,ConsCell>(){public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter){ConsCell scrutinee = scrutineeIter;
if(!scrutineeIter.nil()) {final Thunk<NOccursDclInfo> occursDcl = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>(){public final NOccursDclInfo eval(){
return (NOccursDclInfo)/*access*/scrutinee.head();
}});/*endlazy*/
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return /*access*/scrutinee.tail();
}});/*endlazy*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
final Thunk<ConsCell> fail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)fail5.eval();
}});/*endopencallback*/
return /*let*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
final Thunk<ConsCell> fail7 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
return (ConsCell)fail6.eval();
}});/*endopencallback*/
// Both flags are read from the same memoized declaration thunk, decorated twice with no inherited
// attributes; && skips isTranslation when isSynthesized is false.
return /*if*/((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){public final Boolean eval(){
new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>(){public final NOccursDclInfo eval(){
return (NOccursDclInfo)occursDcl.eval();
}});
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){public final Boolean eval(){
final Thunk<NAttributeDclInfo> attr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>(){public final NAttributeDclInfo eval(){
return (NAttributeDclInfo)attrDcl.eval();
}});
return /*decorated access*/(Boolean)((Decorable)attr.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo) && (Boolean)((Decorable)attr.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
}}).eval();
}}).eval()).booleanValue()?/*then*/(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
final Thunk<NOccursDclInfo> occurs = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>(){public final NOccursDclInfo eval(){
return (NOccursDclInfo)occursDcl.eval();
}});
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>(){public final NAttributeDclInfo eval(){
return (NAttributeDclInfo)attrDcl.eval();
}});
// Builds the list lazily: the head is "forward" and the tail thunk calls
// getSynAndSynOnTransAttrsOn with the occurrence's attribute type name. For example, if that call
// gives ["a","b"], the result is ["forward","a","b"].
return new ConsCell(new StringCatter("forward"), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){
return /*call*/PgetSynAndSynOnTransAttrsOn.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){
return ((Decorable)occurs.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);
}}), env);
}}));
}}).eval();
}}).eval():/*else*/fail7.eval();
}}).eval();
}}).eval();
}
// No occurrence on fnnt: falls through fail5 down to fail1, giving the empty list.
return (ConsCell)fail5.eval();
}}.eval(context, (ConsCell)occursMatch.eval());
}}).eval();
}}).eval();
}}).eval();
}
// No declaration for attrName: goes straight to fail1 and returns the empty list.
return (ConsCell)fail1.eval();
}}.eval(context, (ConsCell)attrMatch.eval());
}}).eval();
}}).eval();
}}).eval();
} catch (Throwable t) {
	throw new TraceException("Error while evaluating function silver:compiler:definition:env:getSynOnTransAttr", t);
}
}
/**
 * Single shared factory instance that lets the runtime call this function by value.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	/**
	 * Children are positional in order attrName, fnnt, env; named arguments are not supported, so
	 * namedNotApplicable is ignored.
	 */
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PgetSynOnTransAttr.invoke(originCtx, children[0], children[1], children[2]);
	}
	public final AppTypeRep getType() {
		// Curried type: a three-argument function applied in turn to String, String and Env,
		// producing a list of String.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
	}

	public final String toString() {
		// Names the function by its qualified name.
		return "silver:compiler:definition:env:getSynOnTransAttr";
	}
}
}
