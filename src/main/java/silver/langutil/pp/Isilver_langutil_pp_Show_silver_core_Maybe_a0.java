/*
 * Renders a Maybe value as a pretty-print Document: a just value becomes just( payload ) and
 * nothing becomes the fixed text nothing(). The payload is rendered by the CShow dictionary
 * supplied for the element type, then passed through the Document Show instance. The match runs as
 * soon as invoke is called. Any other constructor falls through to a Perror-built error.
 */
package silver.langutil.pp;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public class Isilver_langutil_pp_Show_silver_core_Maybe_a0 implements CShow {
	static final DecoratedNode context = TopNode.singleton;
	
	/**
	 * Dictionary used to render the element inside a just.
	 */
	public final CShow d_silver_langutil_pp_Show_a0;
	
	public Isilver_langutil_pp_Show_silver_core_Maybe_a0(CShow showA0_) {
		d_silver_langutil_pp_Show_a0 = showA0_;
	}
	
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
				return new Thunk<NDocument>(
				new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
// The scrutinee is the first argument, demanded and cast to NMaybe.
Thunk<NMaybe> matchExpr = (
new Thunk<NMaybe>(
new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe)Util.demandIndex(args, 0);}}));

return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
// The error Thunk is forced only when the value is neither Pjust nor Pnothing.
Thunk<NDocument> matchFail = (
new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
return (NDocument) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:pp:Show.sv:91:4\n")));}}));

return new PatternLazy<NMaybe, NDocument>() { 
@Override
public NDocument eval (final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = (NMaybe) scrutineeIter;

if (scrutineeNode instanceof Pjust) {
// START Decoration: just$_G_0
Thunk<Object> justValue = (
new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Pjust)scrutineeNode).getChild__G_0();}}));
// END Decoration: just$_G_0
return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
return matchFail.eval();}});

return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
Thunk<Object> justInner = (
new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return justValue.eval();}}));

return

new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("just(")), 
new Thunk(
new Thunk.Evaluable<Object>() { public final Object eval() {
// Element rendered with the a0 dictionary's pp, then through the Document Show instance. The
// result is laid out as cat(cat(text "just(", inner), text ")"), with the inner rendering left as
// a Thunk.
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
.getMember_pp()
.invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp())).invoke(originCtx, new Object[] { justInner }, null);}}) }, null);}})), 
new Ptext(false, new StringCatter(")")));}}).eval();}}).eval();}
// nothing carries no payload, so it needs no dictionary and returns plain text directly.
if (scrutineeNode instanceof Pnothing) {return 
new Ptext(false, new StringCatter("nothing()"));}
else {
return matchFail.eval();
}
}}.eval(context, (NMaybe) matchExpr.eval());

}}).eval();}}).eval();
			}
			
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:90:7";
			}
			
			@Override
			public final TypeRep getType() {
				// Function type from Maybe a to Document, with a new type variable per call.
				TypeRep elementTypeVar = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), elementTypeVar)), new BaseTypeRep("silver:langutil:pp:Document"));
			}
		};
	}
}
