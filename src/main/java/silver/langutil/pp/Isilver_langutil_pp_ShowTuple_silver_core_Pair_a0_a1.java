/*
 * Shows a Pair as a tuple document. ppTuple renders fst through the a0 Show dictionary, then a
 * literal ", ", then snd through the a1 ShowTuple dictionary. When a1 is itself a Pair instance,
 * nested pairs therefore come out as one comma-separated run. Both dictionaries are fixed at
 * construction. Each half is passed through the Document Show instance's pp before being joined.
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

public class Isilver_langutil_pp_ShowTuple_silver_core_Pair_a0_a1 implements CShowTuple {

static final DecoratedNode context = TopNode.singleton;

// Superclass instances;

// Members;
// ppTuple
@Override
public  NodeFactory<NDocument> getMember_ppTuple() {
// A one-argument factory: args[0] is the Pair, and annoargs is ignored.
return new NodeFactory<NDocument>() {  
	@Override
	public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {

      // The tree is Pcat(left, Pcat(Ptext ", ", right)). For example, if fst renders as 1 and the
      // ppTuple of snd renders as x, the result reads 1, x. Both halves are thunks, so neither
      // component is rendered until the Pcat forces it.
      return (NDocument) new Pcat(false, 
               new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().
                                        getMember_pp().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // The first component uses the plain Show pp of a0,
                                              // not ppTuple, so it is never flattened further.
                                              return ((NodeFactory<NDocument>) Util.<Object>uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            // args[0] is demanded only here, and it must be an
                                                            // Afst or the cast throws ClassCastException.
                                                            return ((Afst)Util.demandIndex(args,0)).getAnno_silver_core_fst();
                                                                }
                                                        })}, 
                                                  null);
                                            }
                                        })}, 
                                        null);
                         }
                       }),
                new Pcat(false,
                       new Ptext(false, new StringCatter(", ")),
                       new Thunk(new Thunk.Evaluable() {
                                              @Override
                                              public final Object eval() {
                                                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().
                                                        getMember_pp().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Recursion goes through a1's ppTuple. This is what
                                                              // lets a right-nested pair such as (1, (2, 3))
                                                              // render as 1, 2, 3 when a1 is also this Pair
                                                              // instance.
                                                              return ((NodeFactory<NDocument>) Util.<Object>uncheckedCast(d_silver_langutil_pp_ShowTuple_a1.getMember_ppTuple())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                              // args[0] must also be an Asnd; the same Pair value
                                                                              // supplies both annotations.
                                                                              return ((Asnd)Util.demandIndex(args,0)).getAnno_silver_core_snd();
                                                                            }
                                                                      })},
                                                                      null);
                                                                  }
                                                          })}, 
                                                      null);
                                             }
                             })));
     }

	@Override
	public final TypeRep getType() {
		VarTypeRep tv0 = new VarTypeRep();
		VarTypeRep tv1 = new VarTypeRep();
		// The type is Pair a0 a1 -> Document, with a fresh type variable for each component.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv0), tv1)), new BaseTypeRep("silver:langutil:pp:Document"));
	}

	@Override
	public final String toString() {
		// Label used only when the factory is printed.
		return "lambda at silver:langutil:pp:Show.sv:74:12";
	}
};
}
/**
 * The Show dictionary used for the first component.
 */
public final CShow d_silver_langutil_pp_Show_a0;
/**
 * The ShowTuple dictionary used for the second component; it decides how the rest of the tuple is
 * laid out.
 */
public final CShowTuple d_silver_langutil_pp_ShowTuple_a1;
public Isilver_langutil_pp_ShowTuple_silver_core_Pair_a0_a1(CShow d_silver_langutil_pp_Show_a0, CShowTuple d_silver_langutil_pp_ShowTuple_a1) {
this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
this.d_silver_langutil_pp_ShowTuple_a1 = d_silver_langutil_pp_ShowTuple_a1;
}


}
