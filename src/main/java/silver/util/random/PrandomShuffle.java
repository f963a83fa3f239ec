/*
 * Builds a random permutation of a list as a `RandomGen` computation. An empty list yields `pure`
 * of nil. Otherwise a random index from 0 up to length-1 is bound to a function that splits the
 * list at that index, takes the element there, recursively shuffles the other elements, and maps a
 * cons of the taken element over that result. Each recursive call receives one element fewer, so
 * the recursion reaches the empty case. `Factory` exposes this function as a node factory.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.Isilver_core_Bind_silver_core_RandomGen;
import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NRandomGen;
import silver.core.Pdrop;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;
import silver.core.Ptake;

public final class PrandomShuffle {
	
// silver:util:random:randomShuffle
public final static NRandomGen invoke(final OriginContext originCtx, final Object c_elems) {
	final DecoratedNode context = TopNode.singleton;
	// Any `Throwable` raised while building the computation is rethrown as a `TraceException`
	// naming this function.
	try {
	// Pick a random index, put that element first and shuffle the remaining elements
	return Pnull.invoke(originCtx, c_elems) ? 
		(NRandomGen) new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure().invoke(originCtx, new Object[] { ConsCell.nil }, null) :
		(NRandomGen) new Isilver_core_Bind_silver_core_RandomGen().getMember_bind().invoke(originCtx, new Object[] {
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		new Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new Object[] {
		0,
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		((Integer)( ((NodeFactory<Object>) Util.<Object>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] { c_elems, }, null) )) -1
		; }; }), }, null)
		; }; }),
		new NodeFactory<NRandomGen>() { public final NRandomGen invoke(final OriginContext originCtx, final Object[] lambda_1562_args, final Object[] namedNotApplicable) { return
		(NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() { public final NRandomGen eval() { 
		// `hd` is the prefix before the chosen index. It is thunked, so it is computed only when
		// the recursive argument is demanded.
		final Thunk<ConsCell> __SV_LOCAL_766_hd = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
		Ptake.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<Object>demandIndex(lambda_1562_args, 0); }; }),
		c_elems); }; });
		return
		(NRandomGen) new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() { public final NRandomGen eval() { 
		// `tl` starts at the chosen index. With elems [a,b,c] and index 1, `hd` is [a] and `tl` is
		// [b,c], so b is placed first and [a,c] is shuffled next.
		final Thunk<ConsCell> __SV_LOCAL_765_tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
		Pdrop.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<Object>demandIndex(lambda_1562_args, 0); }; }),
		c_elems); }; });
		// Maps over the shuffled remainder, prepending `head(tl)`. The remainder comes from the
		// recursive call on `hd` appended to `tail(tl)`.
		return
		(NRandomGen) new Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new Object[] {
		new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_1563_args, final Object[] namedNotApplicable) { return
		new ConsCell(
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		Phead.invoke(originCtx, __SV_LOCAL_765_tl); }; }),
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		Util.<Object>demandIndex(lambda_1563_args, 0); }; })); } public final TypeRep getType() {
		// Reports the inner lambda's type as a function from a list of b615 to a list of b615.
		final VarTypeRep freshTypeVar_not_used_610_615_1563 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b615"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b615")));
	} public final String toString() { return
		"lambda at silver:util:random:Util.sv:15:4"; } },
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		PrandomShuffle.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		((NodeFactory<Object>) Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {
		__SV_LOCAL_766_hd,
		new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
		Ptail.invoke(originCtx, __SV_LOCAL_765_tl); }; }), }, null); }; })); }; }), }, null); }; }).eval(); }; }).eval(); } public final TypeRep getType() {
		// Reports the outer lambda's type as a function from Integer, the drawn index, to
		// RandomGen of a list of b615.
		final VarTypeRep freshTypeVar_not_used_610_615_1562 = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b615"))));
	} public final String toString() { return
		"lambda at silver:util:random:Util.sv:12:4"; } }, }, null)
		;} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:random:randomShuffle", t);
	}
}

/**
 * A single shared factory instance, so callers can pass the function as a value.
 */
public final static NodeFactory<NRandomGen> factory = new Factory();

public static final class Factory extends NodeFactory<NRandomGen> {
	@Override
	public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// The list is `children[0]`, and named arguments are ignored.
		return PrandomShuffle.invoke(originCtx, children[0]);
	}
	@Override
	@SuppressWarnings("unchecked")
	public final AppTypeRep getType() {
		// One fresh variable is used for both the input list and the output list, so the shuffled
		// list keeps the input's element type.
		final VarTypeRep freshTypeVar_615 = new VarTypeRep();
		return new AppTypeRep(
			new AppTypeRep(new FunctionTypeRep(1, new String[0] ),
				new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_615)),
			new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"),
				new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_615)));
	}
	@Override
	public final String toString() {
		return "silver:util:random:randomShuffle";
	}
}

}
