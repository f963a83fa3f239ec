/*
 * Supplies ordering for treemap Map values from orderings on keys (a0) and values (a1). compare
 * converts each map to a list with PtoList and delegates to the List instance over Pair(a0, a1),
 * returning its Integer. The Eq superclass is built from the two dictionaries' own Eq
 * superclasses, so equality and ordering on maps both go through the same list form.
 */
package silver.util.treemap;

import silver.core.Isilver_core_Ord_List_a0;
import silver.core.Isilver_core_Ord_silver_core_Pair_a0_a1;

public class Isilver_core_Ord_silver_util_treemap_Map_a0_a1
	implements silver.core.COrd {

	  static final common.DecoratedNode context = common.TopNode.singleton;

	public final silver.core.COrd d_silver_core_Ord_a0;
	public final silver.core.COrd d_silver_core_Ord_a1;


	public Isilver_core_Ord_silver_util_treemap_Map_a0_a1(final silver.core.COrd d_silver_core_Ord_a0, final silver.core.COrd d_silver_core_Ord_a1){
		

		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		this.d_silver_core_Ord_a1 = d_silver_core_Ord_a1;
	}

	/**
	 * Builds a new Eq instance on each call, taking key and value equality from the Ord
	 * dictionaries.
	 */
	public final silver.core.CEq getSuper_silver_core_Eq(){
		return new silver.util.treemap.Isilver_core_Eq_silver_util_treemap_Map_a0_a1(d_silver_core_Ord_a0.getSuper_silver_core_Eq(),d_silver_core_Ord_a1.getSuper_silver_core_Eq());
	}
	public common.NodeFactory<Integer> getMember_compare() {
		return new common.NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final common.OriginContext originCtx,final Object[] lambda_1578_args,final Object[] lambda_1578_namedArgs) {
				// A new List-of-Pair Ord instance is made on every invoke. The two maps reach it
				// as lazy thunks wrapping PtoList, so conversion happens only when the comparison
				// forces an argument.
				return (Integer)((common.NodeFactory)((Object)new Isilver_core_Ord_List_a0(new Isilver_core_Ord_silver_core_Pair_a0_a1(d_silver_core_Ord_a0,d_silver_core_Ord_a1)).getMember_compare())).invoke(originCtx,new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.util.treemap.PtoList.invoke(originCtx,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return common.Util.demandIndex(lambda_1578_args, 0);
							}
						}));
					}
				}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.util.treemap.PtoList.invoke(originCtx,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Second map, at index 1 of the argument array.
								return common.Util.demandIndex(lambda_1578_args, 1);
							}
						}));
					}
				})},null);
	
			}
			@Override
			public final common.TypeRep getType() {
				// Map a b -> Map a b -> Integer, with one pair of fresh type variables shared by
				// both parameters.
				final common.VarTypeRep freshTypeVar_917 = new common.VarTypeRep();
				final common.VarTypeRep freshTypeVar_919 = new common.VarTypeRep();
				return new common.AppTypeRep(
			        new common.AppTypeRep(
			          new common.AppTypeRep(
			            new common.FunctionTypeRep(2, new String[0]), 
			            new common.AppTypeRep(
			              new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), freshTypeVar_917), 
			              freshTypeVar_919)), 
			          new common.AppTypeRep(
			            new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), freshTypeVar_917), 
			            freshTypeVar_919)), 
			        new common.BaseTypeRep("Integer"));
			}
			@Override
			public final String toString() {
				// Fixed label used when the factory is printed.
				return "lambda at silver:util:treemap:TreeMap.sv:100:12";
			}
		};
	};
}
