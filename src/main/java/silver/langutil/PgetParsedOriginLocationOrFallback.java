/*
 * Produces a location for any value by reading its origin information chain and asking for a
 * parsed location from that chain. When the lookup yields just a location, that location is
 * returned unchanged. Any other result takes the fallback, a textual location built from a
 * description of the chain. The argument reaches both paths lazily, through thunks around
 * PgetOriginInfoChain and PshowOriginInfoChain.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.StringCatter;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.PgetOriginInfoChain;
import silver.core.PgetParsedOriginLocationFromChain;
import silver.core.Pjust;
import silver.core.PtxtLoc;

public final class PgetParsedOriginLocationOrFallback {

	/**
	 * Example: if the lookup yields nothing and PshowOriginInfoChain renders the chain as S, the
	 * result is a txtLoc holding "<getParsedOriginLocationOrFallback failed: " followed by S and
	 * ">".
	 */
	public static NLocation invoke(final common.OriginContext originCtx, final Object arg) {
							final common.DecoratedNode context = common.TopNode.singleton;
		try {

					return (NLocation)(new common.Thunk<>(new common.Thunk.Evaluable<NLocation>(){public final NLocation eval() {
		

final  common.Thunk<NMaybe>  matchExpr =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
// The chain is passed as an unforced thunk, so PgetOriginInfoChain runs only if the lookup demands
// it.
return ((PgetParsedOriginLocationFromChain.invoke(originCtx, (new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return PgetOriginInfoChain.invoke(originCtx, arg);
} })))));
} })) ; 

return (NLocation) (new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {

// Without a parsed origin location, fall back to a textual location describing the origin chain
final  common.Thunk<NLocation>  matchFail =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {
return (NLocation) (new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {

new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {
return (NLocation) ((common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:Origins.sv:136:2\n")))));
} });

return new PtxtLoc(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// The text comes from two nested String appends: the prefix is appended to the result of appending
// ">" to the shown chain.
return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("<getParsedOriginLocationOrFallback failed: ")), (new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new common.Thunk<>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return (PshowOriginInfoChain.invoke(originCtx, arg));
} })), (new StringCatter(">"))}, null));
} }))}, null));
} }));
} })).eval();

} })) ; 

return new common.PatternLazy<NMaybe, NLocation>() {
							public final NLocation eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
		
final  NMaybe  scrutineeNode =
				scrutineeIter ; 

 // Only a Pjust result is unwrapped, and its payload is cast to NLocation without a check.
 if (scrutineeNode instanceof Pjust) {

final  common.Thunk<NLocation>  justChild =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {
return (NLocation) ((common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0())));
} })) ; 

return (NLocation) (new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {

new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {
return (NLocation) matchFail.eval();
} });

return (NLocation) (new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {

final  common.Thunk<NLocation>  l =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NLocation>() { public final NLocation eval() {
return (NLocation) justChild.eval();
} })) ; 

return l.eval();
} })).eval();
} })).eval();
 }
// Any result other than Pjust, such as nothing, takes the textual fallback.
return (NLocation) matchFail.eval();
} }.eval(context, (NMaybe) matchExpr.eval());
} })).eval();
} }).eval());
		} catch (final Throwable __cause) {
			// Failures in the lookup, in the chain description or in the casts are rethrown
			// wrapped with the function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:getParsedOriginLocationOrFallback", __cause);
		}
	}

	public static final common.NodeFactory<NLocation> factory = new PgetParsedOriginLocationOrFallback.Factory();

	public static final class Factory extends common.NodeFactory<NLocation> {

		public Factory() {}



		@Override
		public final NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child is passed on; named arguments are ignored.
			return PgetParsedOriginLocationOrFallback.invoke(originCtx,children[0]);
		}



				@Override
				public final AppTypeRep getType() {
					// A fresh type variable stands for the argument type, so the function is typed
					// as taking any value and returning silver:core:Location.
					final  common.VarTypeRep freshTypeVar_79 =
				new common.VarTypeRep() ; 
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), freshTypeVar_79), new BaseTypeRep("silver:core:Location"));
				}

				@Override
				public final String toString() {
					return "silver:langutil:getParsedOriginLocationOrFallback";
				}
	}

}
