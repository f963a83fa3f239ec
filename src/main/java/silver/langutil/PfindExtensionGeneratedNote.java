/*
 * Searches a list of origin notes for the first extension-generated note and returns its extension
 * name wrapped in just, or nothing when no note matches. The list argument is forced once, and a
 * nil test then picks between the cons branch and the empty case. In the cons branch the head is
 * matched against PextensionGenerated, and on a miss the function calls itself on the tail. Head,
 * tail and name are held in thunks, so only the cells up to the first match are read.
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.StringCatter;

import silver.core.NMaybe;
import silver.core.NOriginNote;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PfindExtensionGeneratedNote {

	/**
	 * Example: for [other, extensionGenerated("a"), extensionGenerated("b")] the first head
	 * misses, the call recurses on the tail, and the result is just("a"), so later matches are
	 * never examined.
	 */
	public static NMaybe invoke(final common.OriginContext originCtx, final Object notes) {
							final common.DecoratedNode context = common.TopNode.singleton;
		try {

					return (NMaybe)(new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>(){public final NMaybe eval() {
		

final  common.Thunk<common.ConsCell>  matchExpr =
				
(new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
// The argument goes through common.Util.demand before the cast, so whatever it yields must be a
// ConsCell.
return (common.ConsCell) ((common.Util.demand(notes)));
} })) ; 

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

final  common.Thunk<NMaybe>  matchFail =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
// Reports a pattern-match failure through Perror with the source position of the match; it runs
// only if neither the cons nor the nil branch returns.
return (NMaybe) ((common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:Origins.sv:164:2\n")))));
} })) ; 

return new common.PatternLazy<common.ConsCell, NMaybe>() {
							public final NMaybe eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
		
final  common.ConsCell  scrutinee =
				
scrutineeIter ; 

 // Cons case: head and tail are wrapped in thunks, so scrutinee.head() and scrutinee.tail() are
 // called only when a later step needs them.
 if (!scrutineeIter.nil()) {

final  common.Thunk<NOriginNote>  head =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NOriginNote>() { public final NOriginNote eval() {
return (NOriginNote) ((scrutinee.head()));
} })) ; 

final  common.Thunk<common.ConsCell>  tail =
				
(new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return scrutinee.tail();
} })) ; 

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

// Falls through to the recursive case when the head is not an extensionGenerated note
final  common.Thunk<NMaybe>  nextCase =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

final  common.Thunk<NMaybe>  consFail =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe) matchFail.eval();
} })) ; 

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe) consFail.eval();
} });

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

final  common.Thunk<common.ConsCell>  r =
				
(new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return (common.ConsCell) tail.eval();
} })) ; 

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

new common.Thunk<>(new common.Thunk.Evaluable<NOriginNote>() { public final NOriginNote eval() {
return (NOriginNote) head.eval();
} });

return PfindExtensionGeneratedNote.invoke(originCtx, r);
} })).eval();
} })).eval();
} })).eval();
} })).eval();
} })) ; 

return new common.PatternLazy<NOriginNote, NMaybe>() {
							public final NMaybe eval(final common.DecoratedNode context, NOriginNote scrutineeIter) {
		
final  NOriginNote  scrutineeNode =
				scrutineeIter ; 

 // Only the PextensionGenerated constructor matches; any other note kind reaches the return of
 // nextCase below.
 if (scrutineeNode instanceof PextensionGenerated) {

final  common.Thunk<common.StringCatter>  extNameThunk =
				
(new common.Thunk<>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return ((PextensionGenerated)scrutineeNode).getChild_extName();
} })) ; 

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

final  common.Thunk<NMaybe>  extFail =
				
(new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe) nextCase.eval();
} })) ; 

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe) extFail.eval();
} });

return (NMaybe) (new common.Thunk<>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {

final  common.Thunk<common.StringCatter>  l =
				
(new common.Thunk<>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return (common.StringCatter) extNameThunk.eval();
} })) ; 

// The name is handed to Pjust as the thunk l rather than as a forced string.
return new Pjust(false, l);
} })).eval();
} })).eval();
} })).eval();
 }
return (NMaybe) nextCase.eval();
} }.eval(context, (NOriginNote) head.eval());
} })).eval();
 }
 if (scrutinee.nil()) {
// An empty list yields nothing, including the end reached after recursing past every non-matching
// note.
return Pnothing.singleton;
 }
return (NMaybe) matchFail.eval();
} }.eval(context, (common.ConsCell) matchExpr.eval());
} })).eval();
} }).eval());
		} catch (final Throwable __cause) {
			// Any failure is wrapped with the function's name, and the recursive call runs inside
			// this try, so an error deep in the list is wrapped once per level of recursion.
			throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:findExtensionGeneratedNote", __cause);
		}
	}

	public static final common.NodeFactory<NMaybe> factory = new PfindExtensionGeneratedNote.Factory();

	public static final class Factory extends common.NodeFactory<NMaybe> {

		public Factory() {}



		@Override
		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child, the note list, is used; named arguments are ignored.
			return PfindExtensionGeneratedNote.invoke(originCtx,children[0]);
		}



				@Override
				public final AppTypeRep getType() {
					// Gives the type as a one-argument function from a list of
					// silver:core:OriginNote to silver:core:Maybe of String.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
				}

				@Override
				public final String toString() {
					return "silver:langutil:findExtensionGeneratedNote";
				}
	}

}
