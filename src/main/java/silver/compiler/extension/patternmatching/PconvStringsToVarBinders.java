/*
 * Turns a list of names into a nested VarBinders tree, one PvarVarBinder per element, joined by
 * comma tokens. Empty input gives PnilVarBinder, a single element gives PoneVarBinder, and longer
 * lists give PconsVarBinder with a recursive call on the tail. Every child is wrapped in a Thunk,
 * so the head, the comma and the rest are only built when demanded. Factory exposes the same
 * function as a first-class node value.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.modification.primitivepattern.NVarBinders;
import silver.compiler.modification.primitivepattern.PconsVarBinder;
import silver.compiler.modification.primitivepattern.PnilVarBinder;
import silver.compiler.modification.primitivepattern.PoneVarBinder;
import silver.compiler.modification.primitivepattern.PvarVarBinder;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PconvStringsToVarBinders {
/**
 * Chooses the constructor by list length: null(strs) gives the nil case, otherwise
 * null(tail(strs)) gives the single case, otherwise the cons case. Each cons level consumes one
 * element, so recursion ends at the single-element case.
 */
public static  NVarBinders invoke(final OriginContext originCtx, final Object strs) {
	final DecoratedNode context = (DecoratedNode) TopNode.singleton;
	try {
		// Example: for [a, b, c] the result is cons(var a, ",", cons(var b, ",", one(var c))). The
		// comma token's location is the parsed location of the ambient origin, falling back to
		// PbogusLoc when fromMaybe finds none.
		return (Pnull.invoke(originCtx, strs).booleanValue() ? new PnilVarBinder(originCtx.makeNewConstructionOrigin(true),false) : (Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Ptail.invoke(originCtx, strs); }})).booleanValue() ? new PoneVarBinder(originCtx.makeNewConstructionOrigin(true),false,new PvarVarBinder(originCtx.makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object) Util.uncheckedCast(Phead.invoke(originCtx, strs)); }}))) : new PconsVarBinder(originCtx.makeNewConstructionOrigin(true),false,new PvarVarBinder(originCtx.makeNewConstructionOrigin(true),false,new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object) Util.uncheckedCast(Phead.invoke(originCtx, strs)); }})),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","),(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false)); }})))); }}),new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PconvStringsToVarBinders.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Ptail.invoke(originCtx, strs); }}));}}))));
	} catch (final Throwable t) {
		// Only failures raised while building this top-level node are wrapped here. Thunks forced
		// later are evaluated outside this try.
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:convStringsToVarBinders", t);
	}
}
/**
 * Shared factory instance for passing the function as a value.
 */
public static final NodeFactory<NVarBinders> factory = new Factory();

public static final class Factory extends NodeFactory<NVarBinders> {
	public Factory() {}
	@Override
	public final NVarBinders invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicables) {
		// children[0] is the single list argument, passed through unevaluated.
		return PconvStringsToVarBinders.invoke(originCtx, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function from a list of silver:compiler:definition:core:Name to
		// VarBinders.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name"))), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:convStringsToVarBinders";
	}
}}
