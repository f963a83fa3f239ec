/*
 * Supplies equality for treemap Map values, built from equality on keys (a0) and on values (a1).
 * Its eq member turns both maps into lists with PtoList and compares them with the List instance
 * over Pair(a0, a1). Two maps therefore count as equal exactly when that list comparison says
 * their lists are equal. The two dictionaries are fixed at construction and shared by every
 * factory it hands out.
 */
package silver.util.treemap;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;

public class Isilver_core_Eq_silver_util_treemap_Map_a0_a1
	implements silver.core.CEq {

	  static final common.DecoratedNode context = common.TopNode.singleton;

	/**
	 * Equality dictionaries for the key and value types; they are used only to build the Pair
	 * instance inside eq.
	 */
	public final CEq d_silver_core_Eq_a0;
	public final CEq d_silver_core_Eq_a1;


	public Isilver_core_Eq_silver_util_treemap_Map_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1){
		

		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
	}
	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final common.OriginContext originCtx,final Object[] lambda_1577_args,final Object[] lambda_1577_namedArgs) {
				// Each call builds a fresh List-of-Pair Eq instance. Both maps are passed as
				// thunks, so PtoList runs on a map only if the list comparison demands that
				// argument. Named arguments are passed as null.
				return (Boolean)((common.NodeFactory)((Object)new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(d_silver_core_Eq_a0,d_silver_core_Eq_a1)).getMember_eq())).invoke(originCtx,new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.util.treemap.PtoList.invoke(originCtx,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Takes the first map from the lambda's argument array.
								return common.Util.demandIndex(lambda_1577_args, 0);
							}
						}));
					}
				}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.util.treemap.PtoList.invoke(originCtx,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return common.Util.demandIndex(lambda_1577_args, 1);
							}
						}));
					}
				})},null);
	
			}
			@Override
			public final common.TypeRep getType() {
				// Fresh type variables are made on each call, and both parameters share them, so
				// the type reads Map a b -> Map a b -> Boolean.
				final common.VarTypeRep freshTypeVar_881 = new common.VarTypeRep();
				final common.VarTypeRep freshTypeVar_883 = new common.VarTypeRep();
				return new common.AppTypeRep(
			        new common.AppTypeRep(
			          new common.AppTypeRep(
			            new common.FunctionTypeRep(2, new String[0]), 
			            new common.AppTypeRep(
			              new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), freshTypeVar_881), 
			              freshTypeVar_883)), 
			          new common.AppTypeRep(
			            new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), freshTypeVar_881), 
			            freshTypeVar_883)), 
			        new common.BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:util:treemap:TreeMap.sv:95:7";
			}
		};
	};
}
