/*
 * Declares the Show typeclass. An instance supplies pp, a factory that turns a value into a
 * Document. The default show takes an Integer and a value, and hands both to PshowDoc as lazy
 * thunks to get a String. Dispatch goes through currentInstance, so pp is resolved on the
 * implementing instance.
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

// This is the interface of the "Show" typeclass. 
public interface CShow {
  /**
   * Defaults call pp through this method rather than through a bare call.
   */
  default public CShow currentInstance() { return this; }
	public NodeFactory<NDocument> getMember_pp();


	public default NodeFactory<StringCatter> getMember_show() {

		final DecoratedNode context = TopNode.singleton;

		// Per getType, args[0] is the Integer and args[1] is the value; annoargs is not read.
		return new NodeFactory<StringCatter>() {  
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] annoargs) {
				// Neither thunk runs until PshowDoc demands it, so pp is applied to args[1] only
				// if PshowDoc needs the Document.
				return (StringCatter) PshowDoc.invoke (originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return Util.demandIndex(args, 0);
                      }
				}), 
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory<NDocument>) Util.<Object>uncheckedCast(currentInstance().getMember_pp())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return Util.demandIndex(args, 1);
                                      }
									})}, null);
                    }
				}));

            }

			@Override
			public final TypeRep getType() {
				VarTypeRep tv0 = new VarTypeRep();
				// The two-parameter function type Integer -> a -> String, with a fresh type
				// variable for a.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), tv0), new BaseTypeRep("String"));
			}

			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:22:4";
			}
		};
	}

}
