/*
 * Renders an Either value as a pretty-print Document: a Left becomes left( payload ) and a Right
 * becomes right( payload ). The instance holds one CShow dictionary per type argument, and the
 * payload is rendered by the dictionary that matches the branch. The rendered payload is then
 * passed through the Document Show instance. Each outer Thunk is evaluated at once, so the match
 * runs when invoke is called. Only the payload rendering handed to Pcat is left as an unevaluated
 * Thunk. Any constructor other than Pleft or Pright falls through to an error.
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

import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

public class Isilver_langutil_pp_Show_silver_core_Either_a0_a1 implements CShow {
	/**
	 * Top-level decoration context that is passed to the pattern matcher, since the instance
	 * belongs to no tree node.
	 */
	static final DecoratedNode context = TopNode.singleton;
	
	/**
	 * Dictionary used to render the payload of a Left.
	 */
	public final CShow d_silver_langutil_pp_Show_a0;
	/**
	 * Dictionary used to render the payload of a Right.
	 */
	public final CShow d_silver_langutil_pp_Show_a1;
	
	public Isilver_langutil_pp_Show_silver_core_Either_a0_a1(CShow showA0_, CShow showA1_) {
		d_silver_langutil_pp_Show_a0 = showA0_;
		d_silver_langutil_pp_Show_a1 = showA1_;
	}
	
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
				return new Thunk<NDocument>(
				new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
// The scrutinee is the first argument, demanded through Util.demandIndex and cast to NEither.
Thunk<NEither> matchExpr = (
new Thunk<NEither>(
new Thunk.Evaluable<NEither>() { public final NEither eval() {
return (NEither)Util.demandIndex(args, 0);}}));

return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
// Calls Perror with the match-failure message. The Thunk is only evaluated on the else path, so a
// successful match never raises it.
Thunk<NDocument> matchFail = (
new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
return (NDocument) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:pp:Show.sv:99:4\n")));}}));

return new PatternLazy<NEither, NDocument>() { 
@Override
public NDocument eval (final DecoratedNode context, final NEither scrutineeIter) {
final NEither scrutineeNode = (NEither) scrutineeIter;

// Left branch: the payload is read from the Pleft child lazily, so it is not touched until the
// inner rendering Thunk is forced.
if (scrutineeNode instanceof Pleft) {
// START Decoration: left$value
Thunk<Object> leftValue = (
new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Pleft)scrutineeNode).getChild_value();}}));
// END Decoration: left$value
return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
return matchFail.eval();}});

return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
Thunk<Object> leftInner = (
new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return leftValue.eval();}}));

return

new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("left(")), 
new Thunk(
new Thunk.Evaluable<Object>() { public final Object eval() {
// The payload is rendered with the a0 dictionary's pp, and that Document is fed to the Document
// Show instance's pp. The result is nested as cat(cat(text "left(", inner), text ")"), so the
// brackets surround it in that order.
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
.getMember_pp()
.invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp())).invoke(originCtx, new Object[] { leftInner }, null);}}) }, null);}})), 
new Ptext(false, new StringCatter(")")));}}).eval();}}).eval();}
// Right branch mirrors Left but renders its payload with the a1 dictionary.
if (scrutineeNode instanceof Pright) {
// START Decoration: right$value
Thunk<Object> rightValue = (
new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Pright)scrutineeNode).getChild_value();}}));
// END Decoration: right$value
return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
return matchFail.eval();}});

return new Thunk<NDocument>(
new Thunk.Evaluable<NDocument>() { public final NDocument eval() {
Thunk<Object> rightInner = (
new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return rightValue.eval();}}));

return

new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("right(")), 
new Thunk(
new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
.getMember_pp()
.invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a1.getMember_pp())).invoke(originCtx, new Object[] { rightInner }, null);}}) }, null);}})), 
new Ptext(false, new StringCatter(")")));}}).eval();}}).eval();}
else {
// Reached only when the scrutinee is neither Pleft nor Pright, and forces the error Thunk.
return matchFail.eval();
}
}}.eval(context, (NEither) matchExpr.eval());

}}).eval();}}).eval();
			}
			
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:98:7";
			}
			
			@Override
			public final TypeRep getType() {
				// Describes a one-argument function from Either a b to Document. Fresh type
				// variables are created on every call.
				TypeRep firstTypeVar = new VarTypeRep();
				TypeRep secondTypeVar = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), firstTypeVar), secondTypeVar)), new BaseTypeRep("silver:langutil:pp:Document"));
			}
		};
	}
}
