/*
 * Renders a Pair as a parenthesised, comma-separated Document by reading the fst and snd
 * annotations of the first argument. The first component uses the CShow dictionary's pp. The
 * second uses the CShowTuple dictionary's ppTuple. There is no pattern match here: the Pcat tree
 * is built immediately, and args[0] is only demanded inside the component Thunks.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.Afst;
import silver.core.Asnd;

public class Isilver_langutil_pp_Show_silver_core_Pair_a0_a1 implements CShow {
	static final DecoratedNode context = TopNode.singleton;
	
	public final CShow d_silver_langutil_pp_Show_a0;
	/**
	 * Tuple-aware dictionary for the second component, queried through getMember_ppTuple instead
	 * of pp.
	 */
	public final CShowTuple d_silver_langutil_pp_ShowTuple_a1;
	
	public Isilver_langutil_pp_Show_silver_core_Pair_a0_a1(CShow showA0_, CShowTuple showTupleA1_) {
		d_silver_langutil_pp_Show_a0 = showA0_;
		d_silver_langutil_pp_ShowTuple_a1 = showTupleA1_;
	}
	
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
				
// The layout is cat(cat("(", first), cat(cat(", ", second), ")")), so the pieces appear as (,
// first, ", ", second, ) in that order.
return 
new Pcat(false, 
new Pcat(false, new Ptext(false, new StringCatter("(")), 
new Thunk(
new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
.getMember_pp()
.invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp())).invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst();}}) }, null);}}) }, null);}})), 
new Pcat(false, 
new Pcat(false, new Ptext(false, new StringCatter(", ")), 
new Thunk(
new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
.getMember_pp()
.invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
// Second component goes through ppTuple and then the Document Show instance.
return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_ShowTuple_a1.getMember_ppTuple())).invoke(originCtx, new Object[] { new Thunk<Object>(
new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd();}}) }, null);}}) }, null);}})), 
new Ptext(false, new StringCatter(")"))));
			}
			
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:66:7";
			}
			
			@Override
			public final TypeRep getType() {
				// Function type from Pair a b to Document, with fresh type variables per call.
				TypeRep firstTypeVar = new VarTypeRep();
				TypeRep secondTypeVar = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), firstTypeVar), secondTypeVar)), new BaseTypeRep("silver:langutil:pp:Document"));
			}
		};
	}
}
